/*
 * Sends named events to AppsFlyer, using the context held by ContextHolder. trackEvent builds its
 * own value map holding the cached session user's username, while trackEventWithParams forwards
 * the caller's map unchanged.
 */
package com.bralalin.ft.utils;

import com.appsflyer.AppsFlyerLib;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;

import java.util.HashMap;
import java.util.Map;

import unnamed.SessionCache;

public class EventTracker {
    public static void trackEvent(String eventName) {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        OauthTokenMo oauthTokenMo = SessionCache.getInstance().getObject(OauthTokenMo.class);
        // The "phone" key is always present; its value is null when SessionCache holds no
        // OauthTokenMo.
        eventValue.put("phone", oauthTokenMo != null ? oauthTokenMo.getUsername() : null);
        AppsFlyerLib.getInstance().trackEvent(ContextHolder.getContext(), eventName, eventValue);
    }

    public static void trackEventWithParams(String eventName, Map eventValue) {
        AppsFlyerLib.getInstance().trackEvent(ContextHolder.getContext(), eventName, eventValue);
    }
}
