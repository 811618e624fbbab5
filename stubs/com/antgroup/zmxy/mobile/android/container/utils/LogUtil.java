// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: logging through android.util.Log.
package com.antgroup.zmxy.mobile.android.container.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "H5Container";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
