/*
 * Static flags record which credit steps are finished. openNextAuthStep reads them in a fixed
 * order, picks the route of the first unfinished step and opens it through Routers with the
 * application context.
 */
package com.bralalin.ft.common;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.github.mzule.activityrouter.router.Routers;

/**
 * Which credit authorization steps are done, as of the last loaded auth list, and the way to the
 * next unfinished one.
 */
public class AuthStepRouter {
    /** Set when the main tabs are built; cleared once the home page has redirected to the protocol page. */
    public static boolean pendingAuth;
    /**
     * All five are false until something sets them, so with nothing set the identity step opens.
     */
    public static boolean faceAuthed, contactAuthed, basicInfoAuthed, workInfoAuthed, bankCardAuthed;

    /**
     * Opens the first unfinished step, in the order identity, contacts, basic info, work, bank card.
     */
    public static void openNextAuthStep() {
        // Example: face and contacts done, basic info not, gives mine/creditPersonBaseInfo. The
        // bank card route is the fallback, even when bankCardAuthed is already true.
        String route = !faceAuthed ? "mine/creditPersonTwo"
                : !contactAuthed ? "mine/creditContacts"
                : !basicInfoAuthed ? "mine/creditPersonBaseInfo"
                : !workInfoAuthed ? "mine/creditWork"
                : "mine/creditBank";
        Routers.open(ContextHolder.getContext(), RouteBuilder.build(route));
    }
}
