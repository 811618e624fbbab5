/*
 * Reads the installed version name from the package manager and falls back to the build constant
 * if the package is not found.
 */
package com.bralalin.ft.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bralalin.ft.AppBuildConfig;

public class AppUtils {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return AppBuildConfig.VERSION_NAME;
        }
    }
}
