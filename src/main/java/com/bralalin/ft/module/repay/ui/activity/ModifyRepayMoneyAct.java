/*
 * Screen where the user edits a repayment amount, prefilled from the "incomeAmount" extra that
 * launch supplies. modifyMoney checks the entered text and, only when it passes, closes the screen
 * and posts a ModifyMoneyHolder with the amount on the event bus for another screen to pick up.
 * The buttons call finishAct and modifyMoney through the binding's view controller, which onCreate
 * sets to this activity.
 */
package com.bralalin.ft.module.repay.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;
import com.bralalin.ft.utils.EventBusUtil;

import unnamed.ModifyMoneyHolder;
import unnamed.ModifyRepayMoneyBinding;

public class ModifyRepayMoneyAct extends BaseActivity {
    /**
     * Assigned in onCreate and read by initViews and modifyMoney, so neither may run before
     * onCreate.
     */
    private ModifyRepayMoneyBinding binding;

    /**
     * The amount travels as a String under the key "incomeAmount", the same key initViews reads
     * back into the input field.
     */
    public static void launch(Context context, String repaymentIncomeAmount) {
        Intent intent = new Intent(context, ModifyRepayMoneyAct.class);
        intent.putExtra("incomeAmount", repaymentIncomeAmount);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_modify_repay_money);
        binding.setViewController(this);
        // Runs after the binding exists, since initViews writes into its views.
        initViews();
    }

    private void initViews() {
        binding.etMoney.setText(getIntent().getStringExtra("incomeAmount"));
        // Fixed three-point payment tip text, with blank lines between the points.
        binding.tvTip.setText("1.Pilih salah satu cara pembayaran.\n" +
                "\n" +
                "2.Kode pembayaran hanya berlaku 1 hari, jika melewati batas waktu pembayaran klik tombol dapatkan kode pembayaran\n" +
                "\n" +
                "3.Pastikan jumlah pembayaran yang anda masukkan sesuai dengan total tagihan, pastikan jumlah pembayaran yang anda masukkan dengan jumlah uang sama.");
    }

    public void finishAct(View view) {
        finish();
    }

    /**
     * The amount must be at least 10000 and a whole multiple of 1000. For example 9000 fails the
     * first check, 15500 fails the second (15500 % 1000 = 500), and 15000 passes.
     */
    public void modifyMoney(View view) {
        String moneyStr = ObjectUtils.getString(binding.etMoney);
        // An empty field short-circuits before parseDouble, so an empty entry shows the
        // minimum-amount toast.
        if (ObjectUtils.isEmptyText(moneyStr) || Double.parseDouble(moneyStr) < 10000) {
            ToastUtils.showToast("Jumlah yang dimasukkan tidak boleh kurang dari Rp10,000");
        } else if (Double.parseDouble(moneyStr) % 1000 != 0) {
            ToastUtils.showToast("Unit minimum harus ribuan~");
        } else {
            // finish() only schedules closing, so the post below still runs.
            finish();
            EventBusUtil.post(new ModifyMoneyHolder(moneyStr));
        }
    }
}
