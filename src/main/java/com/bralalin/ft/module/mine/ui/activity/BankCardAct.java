/*
 * Shows the bank-card screen: onCreate inflates the data-bound layout, builds a PageViewModel and
 * a BankCardPresenter over the binding, and makes the presenter the layout's view controller. The
 * activity registers itself on the event bus, so an AuthRefreshEvent delivered on the main thread
 * makes the presenter reload the card. onDestroy detaches the view model and unregisters, pairing
 * with the register call made in onCreate.
 */
package com.bralalin.ft.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;
import com.bralalin.ft.utils.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BankCardPresenter;
import unnamed.AuthRefreshEvent;
import unnamed.LayoutBankCardActBinding;
import unnamed.PageViewModel;

/**
 *
 * 描述：银行卡界面
 */
public class BankCardAct extends BaseActivity {
    private PageViewModel viewModel;
    private BankCardPresenter presenter;

    /**
     * Opens this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BankCardAct.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutBankCardActBinding binding = DataBindingUtil.setContentView(this, R.layout.layout_bank_card_act);
        viewModel = new PageViewModel();
        presenter = new BankCardPresenter(binding, viewModel);
        binding.setViewCtrl(presenter);
        EventBusUtil.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(AuthRefreshEvent event) {
        presenter.loadBankCard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.detach();
        }
        EventBusUtil.unregister(this);
    }
}
