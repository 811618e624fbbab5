/*
 * Shows the loan confirmation screen. The launch helper writes four String extras, and onCreate
 * reads them back under the same keys to build the presenter. The presenter is released when the
 * activity is destroyed.
 */
package com.bralalin.ft.module.credit.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;

import unnamed.LendConfirmBinding;
import unnamed.LendConfirmPresenter;

public class LendConfirmAct extends BaseActivity{
    private LendConfirmPresenter presenter;
    /**
     * Each argument is stored under the key of the same name, and those keys must match the
     * getStringExtra calls in onCreate.
     */
    public static void start(Context context, String amount, String terminal, String term, String loanOrderId) {
        Intent starter = new Intent(context, LendConfirmAct.class);
        starter.putExtra("amount", amount);
        starter.putExtra("terminal", terminal);
        starter.putExtra("term", term);
        starter.putExtra("loanOrderId", loanOrderId);
        context.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LendConfirmBinding binding = DataBindingUtil.setContentView(this, R.layout.layout_lend_confirm);
        // A missing extra reads as null and is passed on to the presenter unchanged. The activity
        // itself is passed as the context.
        presenter = new LendConfirmPresenter(binding, getIntent().getStringExtra("amount"), getIntent().getStringExtra("terminal"), getIntent().getStringExtra("term"), this, getIntent().getStringExtra("loanOrderId"));
        binding.setViewController(presenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter is released last, once the activity is torn
        // down.
        presenter.release();
    }
}
