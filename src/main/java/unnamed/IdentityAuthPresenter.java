/*
 * Runs the identity step of credit auth: liveness capture, an ID card photo read by OCR, and
 * saving the result. The liveness and OCR buttons each first ask the server through
 * getOcrFaceCheck whether that service is available. They then check camera permission and launch
 * either LivenessActivity with request code 2 or the camera with request code 0. onLivenessResult
 * and compressAndUploadOcr are the public entry points for captured results. OCR data arrives
 * through onOcrResult or polling and prefills name and NIK. onSubmitClick sends a SaveIdInfoSub to
 * IdInfoSavePresenter only when every piece is present.
 */
package unnamed;

import ai.advance.liveness.sdk.activity.LivenessActivity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.duitsayang.ft.R;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.common.PermissionCallback;
import com.bralalin.ft.module.credit.dataModel.receive.OcrRec;
import com.bralalin.ft.module.mine.dataModel.recive.CreditPersonRec;
import com.bralalin.ft.module.mine.dataModel.submit.SaveIdInfoSub;
import com.bralalin.ft.module.mine.ui.activity.CreditPersonTwoAct;
import com.bralalin.ft.network.api.CreditService;
import com.bralalin.ft.utils.ActivityUtils;
import com.bralalin.ft.utils.EventBusUtil;
import com.bralalin.ft.utils.EventTracker;
import com.bralalin.ft.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class IdentityAuthPresenter implements OcrContract.OcrPresenter,
        IdInfoContract.IdInfoPresenter {

    private CreditPersonTwoActBinding binding;
    private View rootView;
    private CreditPersonTwoAct activity;
    /**
     * Set by takeIdPhoto and read by compressAndUploadOcr; it is a content URI on Android N and
     * later, and a file URI before that.
     */
    private Uri photoUri;
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    private final IdInfoSavePresenter saveIdPresenter;
    private Bitmap identityBitmap;
    private Bitmap liveBitmap;
    private OcrPresenter ocrPresenter;
    /**
     * Absolute path of the same capture file, used for the rotation degree, the size checks and as
     * the save target.
     */
    private String photoPath;
    /**
     * Latest OCR card data; isInfoEdited compares the form fields against it.
     */
    private OcrRec.IdCardDataBean idCardData;
    /**
     * Stays empty until onLivenessResult stores the id, which is then sent with the submit.
     */
    private String livenessId = "";
    /**
     * Reset to false on each onLivenessResult and set true only when the server accepts the posted
     * id; onSubmitClick blocks until it is true.
     */
    private boolean livenessPassed;
    private boolean ocrDone;
    /**
     * Makes the OCR reminder dialog appear only on the first OCR click handled by this presenter.
     */
    private boolean tipShown;
    private rx.Subscription retrySubscription;
    /**
     * Starts at 1, goes up by one on each poll tick and is reset to 1 by stopOcrPolling.
     */
    private int retryCount = 1;

    public IdentityAuthPresenter(CreditPersonTwoActBinding binding, CreditPersonTwoAct activity) {
        rootView = binding.getRoot();
        this.binding = binding;
        this.activity = activity;
        //init presenters
        saveIdPresenter = new IdInfoSavePresenter();
        saveIdPresenter.attach(this);
        ocrPresenter = new OcrPresenter();
        ocrPresenter.attach(this);
        ObjectUtils.initEditText(binding.nameEdit);
        ObjectUtils.initEditText(binding.idNumberEdit);
    }

    public void onLivenessClick(View view) {

        Call<HttpResult<CreditPersonRec>> call = ApiClient.getService(CreditService.class)
                .getOcrFaceCheck(LIVENESS_TYPE);
        RequestHelper.track(call);
        call.enqueue(new ApiCallback<HttpResult<CreditPersonRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditPersonRec>> call, Response<HttpResult<CreditPersonRec>> response) {
                // A null data payload returns silently, with no toast and no launch.
                CreditPersonRec bean = response.body().getData();
                if (bean == null) {
                    return;
                }
                // A false check result means the server reports liveness unavailable, so nothing
                // is started.
                if (bean.isCheckResult()) {
                    startLivenessActivity();
                } else {
                    ToastUtils.show("Layanan tidak tersedia, silakan coba lagi nanti~");
                }
            }
        });
    }

    public void startLivenessActivity() {
        activity.checkPermissions(cameraPermissions(), new PermissionCallback() {
            @Override
            public void onGranted() {
                EventTracker.trackEvent("Start facial recognition");
                // Request code 2 lets the hosting activity tell the liveness result apart from the
                // camera result, which uses 0.
                ActivityUtils.getActivity(rootView).
                        startActivityForResult(new Intent(ActivityUtils.getActivity(rootView),
                                LivenessActivity.class), 2);
            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean isNeverAsk) {
                // Only a permanent "never ask" denial shows a tip; an ordinary denial does
                // nothing.
                if (isNeverAsk) {
                    activity.showTip("Izin Buku Alamat telah dilarang~");
                }
            }
        });

    }

    public String[] cameraPermissions() {
        return new String[]{"android.permission.CAMERA"};
    }

    public void onLivenessResult(String livenessId, Bitmap bitmap) {
        // Cleared first so that an earlier pass cannot count for this capture while the post is
        // still in flight. The bitmap and id are stored at once, but submit stays blocked until
        // the server's success sets the flag.
        livenessPassed = false;
        Call<HttpResult<String>> call = ApiClient.getService(CreditService.class)
                .postLivenessId(livenessId);
        call.enqueue(new ApiCallback<HttpResult<String>>() {
            @Override
            public void onSuccess(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                livenessPassed = true;
            }
        });
        this.liveBitmap = bitmap;
        this.livenessId = livenessId;
    }

    private void queryOcrResult(String taskId) {
        Call<HttpResult<OcrRec>> call = ApiClient.getService(CreditService.class)
                .postTaskId(taskId);
        call.enqueue(new ApiCallback<HttpResult<OcrRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<OcrRec>> call, Response<HttpResult<OcrRec>> response) {
                // A response without data returns without scheduling or stopping anything.
                OcrRec ocrRec = response.body().getData();
                if (ObjectUtils.isNull(ocrRec)) {
                    return;
                }
                if (ObjectUtils.isNull(ocrRec.getIdCardData())) {
                    // retryCount goes up by one on each tick from its start of 1. When an empty
                    // result arrives with the count at 10 or more, polling stops and the count
                    // returns to 1; otherwise another poll is scheduled for the same task id.
                    if (retryCount >= 10) {
                        stopOcrPolling();
                    } else {
                        scheduleOcrPoll(taskId);
                    }
                } else {
                    // Once card data arrives it is stored, name and NIK are prefilled, and polling
                    // stops.
                    idCardData = ocrRec.getIdCardData();
                    ocrDone = true;
                    Log.d("orc.name", "" + idCardData.getName());
                    Log.d("orc.occupation", "" + idCardData.getOccupation());
                    binding.nameEdit.setText(idCardData.getName());
                    binding.idNumberEdit.setText(idCardData.getNik());
                    if (ocrDone) {
                        stopOcrPolling();
                    }
                }

            }
        });
    }

    public void scheduleOcrPoll(String taskId) {
        // interval first emits after 2 seconds and then every 2 seconds. It runs on the background
        // scheduler but is observed on the main thread, so the callbacks may touch views. An error
        // stops polling.
        retrySubscription = rx.Observable.interval(2L, TimeUnit.SECONDS)
                .subscribeOn(SchedulerProvider.background())
                .observeOn(UiSchedulers.main())
                .subscribe(new rx.Observer() {
                    @Override
                    public void onNext(Object o) {
                        onTick((Long) o);
                    }

                    public void onTick(Long value) {
                        queryOcrResult(taskId);
                        retryCount++;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        stopOcrPolling();
                    }
                });
    }

    public void stopOcrPolling() {
        // The check covers the case where no poll was ever scheduled; the reset lets the next
        // polling round count again from 1.
        if (retrySubscription != null) {
            retrySubscription.unsubscribe();
        }
        retryCount = 1;
    }

    public void onOcrClick(View view) {
        // tipShown is set as soon as the dialog is shown, so a later click goes straight to the
        // photo even if the confirm button was never pressed.
        if (tipShown) {
            takeIdPhoto();
        } else {
            new SweetAlertDialog(binding.getRoot().getContext()).setTitleText("Pengingat Ramah")
                    .setContentText("Untuk meningkatkan tingkat \n" +
                            "kelulusan, pastikan teks gambar \n" +
                            "pada kartu identitas terlihat jelas.")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            takeIdPhoto();
                            sweetAlertDialog.dismiss();
                        }
                    })
                    .show();
            tipShown = true;
        }
    }

    private static final String OCR_TYPE = "OCR";
    private static final String LIVENESS_TYPE = "LIVENESS";

    private void takeIdPhoto() {
        activity.checkPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onGranted() {
                Call<HttpResult<CreditPersonRec>> call =
                        ApiClient.getService(CreditService.class).getOcrFaceCheck(OCR_TYPE);
                RequestHelper.track(call);
                call.enqueue(new ApiCallback<HttpResult<CreditPersonRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<CreditPersonRec>> call,
                                  Response<HttpResult<CreditPersonRec>> response) {
                        CreditPersonRec bean = response.body().getData();
                        if (bean == null) {
                            return;
                        }
                        if (bean.isCheckResult()) {
                            Intent intentToTakePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // A null file means createTempFile failed, and the capture is
                            // abandoned without a message.
                            File photoFile = createImageFile();
                            if (ObjectUtils.isNull(photoFile)) {
                                return;
                            }
                            photoPath = photoFile.getAbsolutePath();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                photoUri = FileProvider.getUriForFile(activity,
                                        activity.getApplicationContext().getPackageName() + ".my.provider",
                                        photoFile);
                            } else {
                                photoUri = Uri.fromFile(photoFile);
                            }
                            // EXTRA_OUTPUT makes the camera write the full image to photoFile
                            // instead of returning a thumbnail; request code 0 marks this result.
                            intentToTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                            activity.startActivityForResult(intentToTakePhoto, 0);
                        } else {
                            ToastUtils.show("Layanan tidak tersedia, silakan coba lagi nanti~");
                        }

                    }
                });
            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean isNeverAsk) {

            }
        });
    }

    public void compressAndUploadOcr() {
        try {
            // The first decode only checks that the URI holds a readable image. A consumed stream
            // cannot be decoded again, so the file is opened a second time for the bitmap that is
            // kept.
            InputStream probe = activity.getContentResolver().openInputStream(photoUri);
            Bitmap temp = BitmapFactory.decodeStream(probe);
            probe.close();
            if (ObjectUtils.isNull(temp)) {
                return;
            }
            InputStream photo = activity.getContentResolver().openInputStream(photoUri);
            identityBitmap = BitmapFactory.decodeStream(photo);//先转成Bitmap
            photo.close();
            // A positive degree read from photoPath turns the bitmap upright before it is sized.
            int angle = ImageUtils.readDegree(photoPath);
            if (angle > 0) {
                identityBitmap = ImageUtils.rotate(identityBitmap, angle, 0.0F, 0.0F);
            }

            // Sizes are read from the file at photoPath. A 3000x4000 capture has both sides above
            // 512, so it is scaled with 512, 512 and compressed toward 204800 bytes. A 400x3000
            // capture fails the test because one side is 512 or less, and is kept as it is.
            int[] bitmapSize = ImageUtils.getSize(photoPath);
            Log.d("ocrBitmapSize", bitmapSize[0] + "-" + bitmapSize[1]);
            // 大图缩到512x512并压缩到约200KB
            if (bitmapSize[0] > 512 && bitmapSize[1] > 512) {
                identityBitmap = ImageUtils.scale(identityBitmap, 512, 512);
                identityBitmap = ImageUtils.compress(identityBitmap, 200 * 1024);
            }
            // The processed JPEG overwrites the camera's file, so the second size log shows the
            // stored result.
            ImageUtils.save(identityBitmap, photoPath, Bitmap.CompressFormat.JPEG);

            bitmapSize = ImageUtils.getSize(photoPath);
            Log.d("ocrBitmapSize-compress", bitmapSize[0] + "-" + bitmapSize[1]);
            // 设置ImageView显示
            binding.ocrImage.setImageBitmap(identityBitmap);

            // OcrPresenter receives the Base64 of the processed bitmap; this class receives OCR
            // answers through its onOcrResult override.
            String idBase64Str = ImageUtils.toBase64(identityBitmap);
            ocrPresenter.onImage(idBase64Str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(imageFileName, /* prefix */
                    ".jpg", /* suffix */
                    storageDir /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }


    public void onSubmitClick(View view) {
        String identityNumber = binding.idNumberEdit.getText().toString().trim();
        String identityName = binding.nameEdit.getText().toString().trim();
        // Any single missing piece shows the same hint toast: an empty trimmed field, a liveness
        // check not yet accepted, or either bitmap not yet set.
        if (ObjectUtils.isEmpty(identityNumber) || ObjectUtils.isEmpty(identityName)
                || !livenessPassed || ObjectUtils.isNull(liveBitmap) || ObjectUtils.isNull(identityBitmap)) {
            ToastUtils.show(ContextHolder.getContext().getString(R.string.hintMsg));
            return;
        }
        SaveIdInfoSub saveIdInfoSub = new SaveIdInfoSub();
        // The flag tells the server whether the user changed the values read by OCR.
        saveIdInfoSub.setEditFlag(isInfoEdited());
        saveIdInfoSub.setIdNo(identityNumber);
        // identityBitmap is the rotated and scaled version from compressAndUploadOcr, not the raw
        // capture.
        saveIdInfoSub.setIdentityImgBase64(ImageUtils.toBase64(identityBitmap));
        saveIdInfoSub.setLiveImgBase64(ImageUtils.toBase64(liveBitmap));
        saveIdInfoSub.setLivenessId(livenessId);
        saveIdInfoSub.setRealName(identityName);
        saveIdPresenter.onSave(saveIdInfoSub);
    }

    private boolean isInfoEdited() {
        // Null OCR data returns true before idCardData is touched. Otherwise trimmed fields are
        // compared, so a name typed as "BUDI " still matches "BUDI", while one changed NIK digit
        // returns true.
        return ObjectUtils.isNull(idCardData)
                || !binding.nameEdit.getText().toString().trim().equals(idCardData.getName())
                || !binding.idNumberEdit.getText().toString().trim().equals(idCardData.getNik());
    }

    @Override
    public void onOcrResult(OcrRec bean) {
        if (ObjectUtils.isNull(bean)) {
            return;
        }
        // idCardData is replaced even when the result is not a success, so an unsuccessful result
        // may set it to null; the fields are filled only on success.
        idCardData = bean.getIdCardData();
        if (bean.isSuccess()) {
            binding.nameEdit.setText(idCardData.getName());
            binding.idNumberEdit.setText(idCardData.getNik());
            // The cursor goes to the end of the NIK and takes focus, then the tip asks the user to
            // check both values.
            binding.idNumberEdit.setSelection(idCardData.getNik().length());
            binding.idNumberEdit.requestFocus();
            showCheckTip();
        }

    }

    private void showCheckTip() {
        new SweetAlertDialog(binding.getRoot().getContext()).setTitleText("Pengingat Ramah")
                .setContentText("mohon cek nama dan nomor \n" +
                        "identitas anda. \n" +
                        "jika ada yang tidak benar, \n" +
                        "silakan di koreksi secara manual.")
                .show();
    }

    @Override
    public void onSaved() {
        // The refresh event is posted before the "CONTACT_AUTU_STR" auth page opens and this
        // activity finishes.
        EventTracker.trackEvent("save_face_auth");
        EventBusUtil.post(new AuthRefreshEvent());
        CreditAuthView.openAuthPageByType("CONTACT_AUTU_STR");
        ActivityUtils.getActivity(binding.getRoot()).finish();
    }

    @Override
    public void showToast(String content) {
        MyApplication.showMessage(ActivityUtils.getActivity(binding.getRoot()), content);
    }

    @Override
    public void hideLoading() {
        MyApplication.hideLoading();
    }

    @Override
    public void showDialog(String msg, String type) {
        ToastUtils.show(msg);
    }

    /**
     * Detaches both presenters that the constructor attached.
     */
    public void releasePresenters() {
        if (saveIdPresenter != null) {
            saveIdPresenter.detach();
        }
        if (ocrPresenter != null) {
            ocrPresenter.detach();
        }
    }
}
