/*
 * Hosts the work-information step. The route's "state" extra, the binding and a
 * SaveWorkInfoPresenter (held in the viewModel field) go into a WorkInfoPresenter, which becomes
 * the layout's view controller. onDestroy detaches the SaveWorkInfoPresenter, and each resume logs
 * a tracking event.
 */
package com.bralalin.ft.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;
import com.bralalin.ft.utils.EventTracker;

import unnamed.CreditWorkActBinding;
import unnamed.Route;
import unnamed.SaveWorkInfoPresenter;
import unnamed.WorkInfoPresenter;

/**
 * 描述：工作信息
 */
@Route(value = "mine/creditWork", params = "state")
public class CreditWorkAct extends BaseActivity {
    private WorkInfoPresenter presenter;
    private SaveWorkInfoPresenter viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditWorkActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_work_act);
        // This is null when the route omits the state parameter, and it is passed on unchanged.
        String state = getIntent().getStringExtra("state");
        viewModel = new SaveWorkInfoPresenter();
        presenter = new WorkInfoPresenter(binding, state, viewModel);
        binding.setViewCtrl(presenter);
    }

    /**
     * Only forwards to the superclass; no result is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
        EventTracker.trackEvent("Work info");
    }
}
