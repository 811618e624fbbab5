/*
 * Exposes three JavascriptInterface methods to the page. Each passes one step of the login and
 * crawl flow to the OctopusConfig or OctopusPresenter singletons, so this class holds no state.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import cn.lorreren.octopus.aspirit.main.OctopusPresenter;

/**
 * The "bridge" object the crawl pages call (the service's login page itself, or the channel's script
 * on a collected site). Calls arrive on the WebView's bridge thread.
 */
public class JsBridge {

    /**
     * The user pressed the login button: the watchdog now waits for the login.
     */
    @JavascriptInterface
    public void loginClick() {
        // Stores the wall-clock time in milliseconds of the click.
        OctopusConfig.getInstance().setLoginBtnClickTime(System.currentTimeMillis());
    }

    /**
     * The login succeeded and the crawl runs.
     */
    @JavascriptInterface
    public void loginSuccess() {
        OctopusPresenter.getInstance().onLoginSuccess();
    }

    /**
     * The crawl ended: 0 when done, otherwise the service's error code.
     */
    @JavascriptInterface
    public void crawlFinish(int code) {
        // The code is passed on unchanged.
        OctopusPresenter.getInstance().finishTask(code);
    }
}
