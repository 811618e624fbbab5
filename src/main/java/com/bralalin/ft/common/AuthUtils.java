/*
 * Reports whether a session token is stored, which is what every feature switch question comes
 * down to.
 */
package com.bralalin.ft.common;

import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;

import unnamed.SessionCache;

/**
 * The app's one feature switch (also asked through AppSwitch and ConfigHelper).
 */
public class AuthUtils {
    /**
     * Switch 0, the only one asked for, is open while the user is logged in (a session token is
     * stored); it lets type 4 lead to the repay tab instead of home.
     */
    public static boolean isAuthed(int index) {
        // index is ignored, so any index gets the same answer.
        return SessionCache.getInstance().get(OauthTokenMo.class) != null;
    }
}
