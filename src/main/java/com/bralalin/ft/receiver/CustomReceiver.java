/*
 * Handles broadcasts whose action equals the app's own package name. It reads a "url" string and a
 * "type" int from the extras and chooses by type: type 2 only logs the "id" extra, type 1 opens
 * the given url through Routers, and every other type opens the splash route built by
 * RouteBuilder. Broadcasts with any other action are logged and then reach no route.
 */
package com.bralalin.ft.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.bralalin.ft.common.RouteBuilder;

public class CustomReceiver extends BroadcastReceiver {

    private String tag = CustomReceiver.class.getName();
    /**
     * Overwritten on every broadcast before the action check; a missing "type" extra gives 0,
     * which falls into the default branch.
     */
    private int eventType = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(tag, "start onReceive");
        String url = intent.getStringExtra("url");
        eventType = intent.getIntExtra("type", 0);
        Log.d(tag, "url:" + url);
        Log.d(tag, "type:" + eventType);

        // Intents from any other action are ignored, so only this package's own broadcasts can
        // trigger navigation.
        if (context.getPackageName().equals(intent.getAction())) {
            switch (eventType) {
                //消息到达
                case 2:
                    Log.d(tag, "cliendId:" + intent.getStringExtra("id"));
                    break;
                // open the given route, or the splash page when none is given
                case 1:
                    // A null or empty url falls back to the splash route, so type 1 always
                    // navigates somewhere.
                    if (!ObjectUtils.isEmpty(url)) {
                        Routers.open(context, url);
                    } else {
                        Routers.open(context, RouteBuilder.build("appCommon/splash"));
                    }
                    break;
                //掉到启动页
                default:
                    Routers.open(context, RouteBuilder.build("appCommon/splash"));
                    break;
            }
        }
    }
}
