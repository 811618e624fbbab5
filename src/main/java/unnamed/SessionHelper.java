/*
 * Keeps the login state in SessionCache: it stores the state on login and routes to the protocol
 * page, clears it on logout, and reports whether a user is logged in.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.github.mzule.activityrouter.router.Routers;
import com.bralalin.ft.common.ConfigHelper;
import com.bralalin.ft.common.RouteBuilder;
import com.bralalin.ft.module.repay.dataModel.rec.OrderListRec;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;

public class SessionHelper {

    /**
     * notify picks the protocol type: "1" opens type 1. Type 4 opens only when
     * ConfigHelper.isEnabled(0) is true and notify is "4". Every other case opens type 0; for
     * example, notify "4" with that check false gives type 0. The calling activity then returns
     * RESULT_OK and finishes.
     */
    public static void onLoginSuccess(Activity activity, OauthTokenMo data, String notify) {
        SessionCache.getInstance()
                .put("isLand", true);
        SessionCache.getInstance().put("x-auth-token", "");
        SessionCache.getInstance().put(data);
        if ("1".equals(notify)) {
            Routers.open(activity, RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", 1)));
        } else {
            if (ConfigHelper.isEnabled(0)) {
                if ("4".equals(notify)) {
                    Routers.open(activity, RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", 4)));
                } else {
                    Routers.open(activity, RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", 0)));
                }
            } else {
                Routers.open(activity, RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", 0)));
            }
        }

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * 清除session
     */
    public static void clearSession() {
        // Removes the login keys and the cached last loan, so isLoggedIn turns false and
        // OrderListFragment's waiting list has no cached loan to rebuild from.
        OauthTokenMo lastUser = SessionCache.getInstance().get(OauthTokenMo.class);
        SessionCache.getInstance().remove("isGestureOpened");

        SessionCache.getInstance().remove("isLand");
        SessionCache.getInstance().remove(OauthTokenMo.class);
        SessionCache.getInstance().remove(OrderListRec.class);
    }

    /**
     * 清除session
     */
    public static void logoutAndOpenProtocol(Activity activity) {
        clearSession();
        Routers.open(activity, RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", 0)));
    }

    /**
     * True only when isLand is set, a token is cached and its user id is not empty. clearSession
     * removes both isLand and the token.
     */
    public static boolean isLoggedIn() {
        boolean isLand = SessionCache.getInstance().get("isLand", false);
        OauthTokenMo tokenRec = SessionCache.getInstance().get(OauthTokenMo.class);
        return isLand && tokenRec != null && !TextUtils.isEmpty(tokenRec.getUserId());
    }
}
