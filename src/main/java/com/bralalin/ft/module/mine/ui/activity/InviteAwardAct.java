/*
 * Shows the invite-award list for the mine/InviteAward route by setting a new
 * InviteAwardListFragment as the view controller of a shared common list layout. No field is kept,
 * so nothing is released on destroy.
 */
package com.bralalin.ft.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;

import unnamed.CommonListViewModelViewBinding;
import unnamed.InviteAwardListFragment;
import unnamed.Route;

@Route(value = "mine/InviteAward")
public class InviteAwardAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonListViewModelViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        binding.setViewCtrl(new InviteAwardListFragment());
    }
}
