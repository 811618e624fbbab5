/*
 * Runs the identity-verification step: an IdentityAuthPresenter drives the layout, the photo
 * directory is prepared, and results from started activities return through onActivityResult.
 * Request code 2 carries a liveness result. Its Base64 photo is decoded, compressed, shown in the
 * face image view and passed to the presenter, together with a liveness id parsed from JSON in the
 * result. Request code 0 asks the presenter to compress and upload the OCR image, and onDestroy
 * releases the presenter's inner presenters.
 */
package com.bralalin.ft.module.mine.ui.activity;

import ai.advance.liveness.lib.http.entity.ResultEntity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.erongdu.wireless.tools.utils.FileUtils;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.bralalin.ft.R;
import com.bralalin.ft.common.ApiHost;
import com.bralalin.ft.common.ui.BaseActivity;
import com.bralalin.ft.utils.ActivityUtils;
import com.bralalin.ft.utils.EventTracker;
import com.bralalin.ft.utils.EventRecorder;
import com.bralalin.ft.utils.ImageUtils;

import java.io.File;

import org.json.JSONObject;

import unnamed.CreditPersonTwoActBinding;
import unnamed.IdentityAuthPresenter;
import unnamed.Route;

/**
 * 描述：认证页面
 */
@Route(value = "mine/creditPersonTwo", params = "state")
public class CreditPersonTwoAct extends BaseActivity {
    private IdentityAuthPresenter presenter;
    private Activity activity;
    private CreditPersonTwoActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.credit_person_two_act);
        getIntent().getStringExtra("state");
        presenter = new IdentityAuthPresenter(binding, this);
        binding.setViewCtrl(presenter);

        activity = this;
        // The photo directory is created when absent and emptied when present, so each visit
        // starts with no images left from an earlier run.
        File file = new File(ApiHost.PHOTO_DIR);
        if (!file.exists()) {
            FileUtils.createDir(ApiHost.PHOTO_DIR);
        } else {
            FileUtils.clearDir(new File(ApiHost.PHOTO_DIR));
        }
        EventRecorder.recordEvent(ActivityUtils.getActivity(binding.getRoot()), "person_credit_page");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (2 == requestCode) {// 活体检测返回
            // A missing intent skips all handling, and resultCode is never consulted on this path.
            if (!ObjectUtils.isEmpty(data)) {
                ResultEntity entity = data.getParcelableExtra("data");
                String photo = data.getStringExtra("photo");
                boolean isSuccess = entity.b;
                Log.i("ADVANCE_REQUEST_CODE", entity.b + ":" + entity.e);
                if (!isSuccess) {// 检测失败
                    ToastUtils.show(entity.e);
                } else {// 检测成功
                    if (isSuccess) {
                        EventTracker.trackEvent("Successful facial recognition");
                        // String 格式
                        byte[] decode = Base64.decode(photo, Base64.NO_WRAP);
                        Bitmap faceBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        // The decoded bitmap goes through ImageUtils.compress with 204800 (1024 *
                        // 200) as its second argument before it is displayed and passed on.
                        faceBitmap = ImageUtils.compress(faceBitmap, 1024 * 200);
                        binding.faceImage.setImageBitmap(faceBitmap);
                        Log.d("entity.data", entity.c);
                        // The liveness id comes from a JSON string in the result. If parsing fails
                        // or the key is absent, the error is only printed: the presenter is not
                        // called, and the face image stays shown.
                        try {
                            JSONObject jsonObject = new JSONObject(entity.c);
                            String livenessId = jsonObject.getString("livenessId");
                            presenter.onLivenessResult(livenessId, faceBitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (requestCode == 0) {
            // OCR compression and upload start on request code 0 whatever the result code or
            // intent.
            presenter.compressAndUploadOcr();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.trackEvent("ID card basic info");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.releasePresenters();
    }
}
