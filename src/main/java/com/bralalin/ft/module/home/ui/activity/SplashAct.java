/*
 * Launch screen that shows a full-screen splash image with an entrance animation, then routes to
 * either the first-run guide or the protocol screen. onCreate records the start time and sends a
 * first-run check to SplashHandler. The handler reads the isFirstIn preference and sends itself a
 * guide or protocol message. Each of those messages posts a runnable that opens the route and
 * finishes this activity. Navigation is held back until at least MIN_SPLASH_MS have passed since
 * onCreate, and onDestroy drops everything still queued.
 */
package com.bralalin.ft.module.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.erongdu.wireless.tools.utils.AppManager;
import com.erongdu.wireless.tools.utils.BitmapUtils;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.PrefUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.bralalin.ft.R;
import com.bralalin.ft.common.RouteBuilder;
import com.bralalin.ft.common.ui.BaseActivity;
import com.bralalin.ft.utils.EventTracker;

import java.lang.ref.WeakReference;

import unnamed.Route;

/**
 * 启动页面
 */

@Route(path = "appCommon/splash")
public class SplashAct extends BaseActivity {
    private static final int MSG_GO_GUIDE = 1;
    private static final int MSG_GO_PROTOCOL = 2;
    private static final int MSG_CHECK_FIRST_RUN = 153;

    /**
     * Minimum time in milliseconds the splash stays up before navigating, measured from startTime.
     */
    private static final int MIN_SPLASH_MS = 700;

    private SplashHandler handler;
    /**
     * Static so the static SplashHandler can read it; set in onCreate just before the first-run
     * check is sent.
     */
    private static long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setImageBitmap(BitmapUtils.readBitmap(this, R.drawable.splash));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_guide_in));
        setContentView(imageView);

        handler = new SplashHandler(this);
        startTime = System.currentTimeMillis();
        sendFirstRunCheck();
    }

    private void sendFirstRunCheck() {
        // Removing any queued check first keeps at most one first-run check pending.
        handler.removeMessages(MSG_CHECK_FIRST_RUN);
        handler.sendEmptyMessage(MSG_CHECK_FIRST_RUN);
    }

    /**
     * Static nested handler that holds the activity only through a weak reference, so queued
     * messages do not keep the activity strongly reachable.
     */
    private static class SplashHandler extends Handler {
        WeakReference<SplashAct> activityRef;

        SplashHandler(SplashAct act) {
            this.activityRef = new WeakReference<>(act);
        }

        Runnable guideRunnable = new Runnable() {
            @Override
            public void run() {
                Routers.open(activityRef.get(), RouteBuilder.buildUrl("appCommon/guide"));
                activityRef.get().finish();
            }
        };
        Runnable protocolRunnable = new Runnable() {
            @Override
            public void run() {
                Routers.open(activityRef.get(), RouteBuilder.buildUrl(String.format("appCommon/protocol?type=%1$s", 6)));
                activityRef.get().finish();
            }
        };

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            long now = System.currentTimeMillis();
            long elapsed = now - startTime;

            switch (msg.what) {
                case MSG_GO_GUIDE:
                    // intent to guide
                    if (elapsed < MIN_SPLASH_MS) {
                        // Example: if the message is handled 200 ms after onCreate, the runnable
                        // is delayed by 700 - 200 = 500 ms; at 700 ms or later it is posted at
                        // once.
                        postDelayed(guideRunnable, MIN_SPLASH_MS - elapsed);
                    } else {
                        post(guideRunnable);
                    }
                    break;
                case MSG_GO_PROTOCOL:
                    if (elapsed < MIN_SPLASH_MS) {
                        postDelayed(protocolRunnable, MIN_SPLASH_MS - elapsed);
                    } else {
                        post(protocolRunnable);
                    }
                    break;
                case MSG_CHECK_FIRST_RUN:
                    // isFirstIn defaults to true when absent, so a fresh install goes to the
                    // guide. After GuideAct stores false, later launches go straight to the
                    // protocol screen with type 6.
                    boolean isFirstIn = (Boolean) PrefUtils.get(PrefUtils.getPreferences(ContextHolder.getContext(), "basic_params"), "isFirstIn", true);
                    if (!isFirstIn) {
                        sendEmptyMessage(MSG_GO_PROTOCOL);
                    } else {
                        //埋点
                        EventTracker.trackEvent("firstin_open_app");
                        sendEmptyMessage(MSG_GO_GUIDE);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The protocol screen opens only on RESULT_OK, but this activity finishes on any result.
        if (resultCode == RESULT_OK) {
            Routers.open(this, RouteBuilder.buildUrl(String.format("appCommon/protocol?type=%1$s", 6)));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back exits the app rather than closing only the splash.
        AppManager.exitApp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and runnable, so no delayed navigation runs
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
