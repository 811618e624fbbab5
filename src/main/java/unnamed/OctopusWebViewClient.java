/*
 * Hooks WebView page events to the crawl screen: a page start cancels the screen's loading timeout
 * and a page finish schedules it again, and the first finish records its time in OctopusConfig.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.lorreren.octopus.aspirit.main.OctopusMainActivity;

/**
 * Page loading of the service's own pages: the loading dialog covers each load, and the first
 * finished load marks the login page as shown for the watchdog.
 */
public class OctopusWebViewClient extends WebViewClient {

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((OctopusMainActivity) view.getContext()).cancelLoadingTimeout();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        OctopusConfig config = OctopusConfig.getInstance();
        // Recorded only while the value is 0, as init() leaves it, so later page loads do not move
        // it.
        if (config.getLoginPageFinishedTime() == 0) {
            config.setLoginPageFinishedTime(System.currentTimeMillis());
        }
        ((OctopusMainActivity) view.getContext()).scheduleLoadingTimeout();
    }
}
