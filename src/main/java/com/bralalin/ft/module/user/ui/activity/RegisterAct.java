/*
 * Registration screen that passes the phone number, access token and request code from LoginAct's
 * Account Kit flow to SetPasswordPresenter. The presenter drives the layout and is released in
 * onDestroy.
 */
package com.bralalin.ft.module.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;

import unnamed.SetPasswordPresenter;
import unnamed.UserRegisterBinding;

public class RegisterAct extends BaseActivity {

    private SetPasswordPresenter presenter;

    /**
     * code is the request code that LoginAct received, so the presenter can tell which login path
     * led here.
     */
    public static void launch(Context context, String phoneStr, String accessToken, int code) {
        Intent intent = new Intent(context, RegisterAct.class);
        intent.putExtra("phoneStr", phoneStr);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserRegisterBinding binding = DataBindingUtil.setContentView(this, R.layout.user_register_act);
        // If the intent has no "code" extra, the presenter gets -1, and missing string extras
        // arrive as null.
        presenter = new SetPasswordPresenter(binding, getIntent().getStringExtra("phoneStr"), getIntent().getStringExtra("accessToken"), getIntent().getIntExtra("code", -1));
        binding.setRegisterViewCtrl(presenter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and relies on onCreate having created the presenter.
        presenter.onDestroy();
    }


}
