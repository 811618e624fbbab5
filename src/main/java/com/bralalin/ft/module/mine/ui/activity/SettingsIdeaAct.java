/*
 * Shows the feedback screen for the mine/settings/idea route by binding a new FeedbackPresenter as
 * the layout's view controller. The activity keeps no reference to it and has no teardown.
 */
package com.bralalin.ft.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;

import unnamed.FeedbackPresenter;
import unnamed.MineSettingsIdeaActBinding;
import unnamed.Route;

@Route(value = "mine/settings/idea")
public class SettingsIdeaAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineSettingsIdeaActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_settings_idea_act);
        binding.setViewCtrl(new FeedbackPresenter());
    }
}
