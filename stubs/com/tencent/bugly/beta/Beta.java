// Stand-in for Tencent Bugly upgrade (Beta): the upgrade settings the app sets; no upgrade check runs.
package com.tencent.bugly.beta;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Beta {
    public static List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();
    public static long initDelay;
    public static int upgradeDialogLayoutId;
}
