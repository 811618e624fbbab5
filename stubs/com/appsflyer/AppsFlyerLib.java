// Stand-in for the AppsFlyer Android SDK: takes the calls the app makes; nothing is recorded or sent.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void setDebugLog(boolean debugLog) {
    }

    public void init(String devKey, AppsFlyerConversionListener listener, Context context) {
    }

    public void setCustomerUserId(String customerUserId) {
    }

    public void startTracking(Application application) {
    }

    /**
     * Empty here; the AppsFlyer SDK would report this in-app event and its values.
     */
    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
