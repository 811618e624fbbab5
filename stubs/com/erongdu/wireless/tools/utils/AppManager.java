// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): keeps the stack of open activities.
package com.erongdu.wireless.tools.utils;

import android.app.Activity;

import java.util.Stack;

public final class AppManager {
    private static final Stack<Activity> activities = new Stack<>();

    private AppManager() {
    }

    public static void addActivity(Activity activity) {
        activities.push(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity, newest first. */
    public static void exitApp() {
        while (!activities.isEmpty()) {
            activities.pop().finish();
        }
    }
}
