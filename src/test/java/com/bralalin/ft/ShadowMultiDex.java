package com.bralalin.ft;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.support.multidex.MultiDex;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part at the app's start, where a device has installed it: Robolectric loads every
 * class from the class path, as a multidex-capable device loads all its dex files, so
 * MultiDex.install has nothing to do (the real install takes the JVM for a runtime without
 * multidex support and fails); and the installed package carries a signing certificate, as every
 * package on a device does (MainAct logs its hash).
 */
@Implements(MultiDex.class)
public class ShadowMultiDex {
    @Implementation
    protected static void install(Context context) {
        PackageInfo installed = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        if (installed.signatures == null) {
            installed.signatures = new Signature[]{new Signature(context.getPackageName().getBytes())};
        }
    }
}
