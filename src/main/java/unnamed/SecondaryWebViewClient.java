package unnamed;

import android.webkit.WebView;

/**
 * Page loading of a collected third-party site: after each load the channel's script runs in the
 * page; it reports the login and the end of the collection through the "bridge" (JsBridge).
 */
public class SecondaryWebViewClient extends OctopusWebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String script = OctopusConfig.getInstance().getChannelDetail().inject_js;
        if (script != null && !"".equals(script)) {
            view.evaluateJavascript(script, null);
        }
    }
}
