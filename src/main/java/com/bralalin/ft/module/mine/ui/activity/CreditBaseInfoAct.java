/*
 * Runs the basic-information step: a BaseInfoViewModel and a CreditBaseInfoPresenter are wired to
 * the data-bound layout. The presenter also receives the activity, and results for activities
 * started under this activity return through onActivityResult. There, request code 0 tells the
 * presenter a photo was taken, and each resume logs a tracking event.
 */
package com.bralalin.ft.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;
import com.bralalin.ft.utils.EventTracker;

import unnamed.BaseInfoViewModel;
import unnamed.CreditBaseInfoActBinding;
import unnamed.CreditBaseInfoPresenter;
import unnamed.Route;

/**
 * 描述：基本信息
 */
@Route(value = "mine/creditPersonBaseInfo", params = "state")
public class CreditBaseInfoAct extends BaseActivity {
    private CreditBaseInfoPresenter presenter;
    private BaseInfoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditBaseInfoActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_baseinfo_act);
        viewModel = new BaseInfoViewModel();
        presenter = new CreditBaseInfoPresenter(binding, viewModel, this);
        binding.setViewCtrl(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is acted on. resultCode and the returned intent are not looked at,
        // so the presenter is notified on every return with that code.
        switch (requestCode) {
            case 0:
                presenter.onPhotoTaken();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.detach();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.trackEvent("basic_info_auth");
    }

}
