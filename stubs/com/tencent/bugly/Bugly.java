// Stand-in for Tencent Bugly (crash report / upgrade service): init only logs; nothing is reported.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
        Log.d("Bugly", "init " + appId);
    }
}
