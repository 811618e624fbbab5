/*
 * Forwards each progress value of the WebView load, 0 to 100, to the crawl screen; the view's
 * context must be an OctopusMainActivity for the cast to hold.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.lorreren.octopus.aspirit.main.OctopusMainActivity;

/**
 * Shows the crawl page's load progress in the screen's progress bar.
 */
public class OctopusChromeClient extends WebChromeClient {

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ((OctopusMainActivity) view.getContext()).updateProgress(newProgress);
    }
}
