/*
 * Hands the URI the incoming intent was started with to the activity router, then finishes at
 * once, so this activity shows nothing itself.
 */
package com.bralalin.ft.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.github.mzule.activityrouter.router.Routers;

public class SchemeFilterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        Routers.open(this, uri.toString());
        finish();
    }
}
