package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import cn.lorreren.octopus.aspirit.main.OctopusMainActivity;

/**
 * Clears what a collected site left in the WebView (cookies, web storage) for the channel's login
 * address and the page open now, so the next user does not find the last login.
 */
public class CookieCleaner {

    private static final CookieCleaner instance = new CookieCleaner();

    public static CookieCleaner getInstance() {
        return instance;
    }

    /**
     * false when there was nothing to clear by or clearing failed.
     */
    public boolean clearByDomain(Activity activity) {
        try {
            // Any other activity type makes this cast throw, and the method returns false.
            OctopusMainActivity screen = (OctopusMainActivity) activity;
            String[] urls = {OctopusConfig.getInstance().getChannelDetail().login_url, screen.getCurrentUrl()};
            boolean cleared = false;
            for (String url : urls) {
                // A null or empty address is skipped; if both are skipped, cleared stays false.
                if (url == null || "".equals(url)) {
                    continue;
                }
                String cookies = screen.getCookie(url);
                if (cookies != null) {
                    for (String cookie : cookies.split(";")) {
                        CookieManager.getInstance().setCookie(url,
                                cookie.split("=")[0].trim() + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
                    }
                }
                Uri uri = Uri.parse(url);
                // The origin is the scheme plus the host and any port, with no path, which is the
                // form deleteOrigin expects.
                WebStorage.getInstance().deleteOrigin(uri.getScheme() + "://" + uri.getAuthority());
                cleared = true;
            }
            return cleared;
        } catch (Exception e) {
            return false;
        }
    }
}
