/*
 * SMS registration screen whose logic sits in SmsRegisterViewCtrl. It is built from the binding in
 * onCreate and released in onDestroy.
 */
package com.bralalin.ft.module.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;

import unnamed.SmsRegisterViewCtrl;
import unnamed.UserSmsRegisterBinding;

public class SmsRegisterAct extends BaseActivity {


    private SmsRegisterViewCtrl presenter;

    /**
     * Takes no extras; the view controller gets all its input from the layout binding.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SmsRegisterAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserSmsRegisterBinding binding = DataBindingUtil.setContentView(this, R.layout.user_sms_register_act);
        presenter = new SmsRegisterViewCtrl(binding);
        // Binds the controller so the layout's handlers call into it.
        binding.setSmsViewCtrl(presenter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the controller created in onCreate when the screen is destroyed.
        presenter.onDestroy();
    }


}
