/*
 * Hosts the bank-card binding step reached through the mine/creditBank route. The route's "type"
 * extra, the binding, the activity and a fresh PageViewModel are passed into a
 * CreditBankCardPresenter that drives the layout. Teardown detaches both the view model and the
 * presenter's own presenters, and every resume logs a tracking event.
 */
package com.bralalin.ft.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;
import com.bralalin.ft.utils.EventTracker;

import unnamed.CreditBankActBinder;
import unnamed.CreditBankCardPresenter;
import unnamed.PageViewModel;
import unnamed.Route;

/**
 * 描述：银行卡信息
 */
@Route(value = "mine/creditBank", params = "type")
public class CreditBankAct extends BaseActivity {

    private CreditBankCardPresenter presenter;
    private PageViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditBankActBinder binding = DataBindingUtil.setContentView(this, R.layout.credit_bank_act);
        // This is null when the route is opened without the type parameter, and it is passed on
        // unchanged.
        String type = getIntent().getStringExtra("type");
        viewModel = new PageViewModel();
        presenter = new CreditBankCardPresenter(binding, type, this, viewModel);
        binding.setViewCtrl(presenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.detach();
        }
        presenter.detachPresenters();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.trackEvent("Binding bank card");
    }
}
