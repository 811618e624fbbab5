/*
 * Repayment plan screen, reachable through the "repay/plan" route or through launch with a product
 * id and amount. The layout's behavior lives in RepaymentViewCtrl, which gets both extras as
 * strings and is released when the activity is destroyed.
 */
package com.bralalin.ft.module.repay.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;

import unnamed.ActivityRepaymentBinding;
import unnamed.RepaymentViewCtrl;
import unnamed.Route;

/**
 * The route fills the "id" param; only launch also supplies "amount".
 */
@Route(path = {"repay/plan?id=%1$s"}, params = {"id"})
public class RepaymentAct extends BaseActivity {

    public static void launch(Context context, int productId, String amount) {
        Intent intent = new Intent(context, RepaymentAct.class);
        // Stored as a String because onCreate reads it with getStringExtra, as a routed "id" param
        // arrives.
        intent.putExtra("id", productId + "");
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    RepaymentViewCtrl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityRepaymentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_repayment);
        presenter = new RepaymentViewCtrl(binding,getIntent().getStringExtra("id"),getIntent().getStringExtra("amount"));
        binding.setViewCtrl(presenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is created in onCreate, so it exists by the time this runs.
        presenter.release();
    }

}
