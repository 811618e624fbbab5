// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): holds the application Context.
package com.erongdu.wireless.tools.utils;

import android.content.Context;

public final class ContextHolder {
    private static Context context;

    private ContextHolder() {
    }

    public static void init(Context context) {
        ContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
