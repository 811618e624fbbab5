/*
 * Shows a fixed confirmation screen after an application is sent, using a custom asset font for
 * the tip text.
 */
package com.bralalin.ft.module.credit.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;

import unnamed.LayoutAppluSuccessBinding;

public class ApplySuccessAct extends BaseActivity {

    /**
     * Adds no extras to the intent, so the screen always looks the same.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ApplySuccessAct.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutAppluSuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.layout_applu_success);
        // Loads the font file from the application's assets every time onCreate runs. A missing
        // file makes createFromAsset fail before any text is set.
        Typeface iconTypeFace = Typeface.createFromAsset(ContextHolder.getContext().getAssets(), "chalkboardSE_Light.ttf");
        binding.tipText.setTypeface(iconTypeFace);
        // A fixed Indonesian message, with explicit line breaks that control the wrapping.
        binding.tipText.setText("Terima kasih atas dukungan anda, Pinjaman \nadnda telah diajukan, kami akan segera \nmenginformasikan hasil audit secepatnya.");
    }
}
