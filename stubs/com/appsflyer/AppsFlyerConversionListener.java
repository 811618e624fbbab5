// Stand-in for the AppsFlyer Android SDK: attribution callbacks (never called; nothing is sent).
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onInstallConversionDataLoaded(Map<String, String> conversionData);

    void onInstallConversionFailure(String errorString);

    void onAppOpenAttribution(Map<String, String> conversionData);

    void onAttributionFailure(String errorString);
}
