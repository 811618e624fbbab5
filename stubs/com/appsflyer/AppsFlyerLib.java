// Stand-in for the AppsFlyer Android SDK: remembers the dev key and user id and logs events; nothing is sent.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private boolean debugLog;
    private String devKey;
    private String customerUserId;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public void init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void startTracking(Application application) {
        if (debugLog) Log.d(TAG, "startTracking key=" + devKey + " user=" + customerUserId);
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (debugLog) Log.d(TAG, "trackEvent " + eventName + " " + eventValues + " user=" + customerUserId);
    }
}
