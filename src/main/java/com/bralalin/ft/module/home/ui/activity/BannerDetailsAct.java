/*
 * Routed screen that inflates the banner detail layout and sets one fixed drawable as the
 * background of its image view, whatever type the route passes.
 */
package com.bralalin.ft.module.home.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;

import unnamed.Route;

@Route(path = "appCommon/banner?type=%1$s", param = "type")
public class BannerDetailsAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getStringExtra("type");
        setContentView(R.layout.banner_detail_act);
        ImageView bannerImage = (ImageView) findViewById(R.id.banner_image);
        bannerImage.setBackgroundResource(R.drawable.banner_detail);
    }
}
