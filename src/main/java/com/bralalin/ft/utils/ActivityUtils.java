/*
 * Two static helpers: one finds the activity a view lives in, the other debounces clicks through
 * one shared timestamp.
 */
package com.bralalin.ft.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class ActivityUtils {
    /**
     * Shared by every caller, so a click on one view also blocks a click on another within 500 ms.
     */
    private static long lastClickTime;

    /**
     * The activity a view lives in, found by unwrapping its context; null if there is none.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Unwraps wrappers such as themed contexts until an Activity appears; reaching a context
        // that is not a wrapper ends with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * True when the last accepted click was under 500 ms ago; such a click should be ignored.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: a click accepted at 1000 ms makes one at 1400 ignored without moving the mark,
        // and one at 1500 accepted.
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
