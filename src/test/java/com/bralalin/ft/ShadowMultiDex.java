package com.bralalin.ft;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.support.multidex.MultiDex;

import com.bumptech.glide.request.target.ViewTarget;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part at the app's start, where a device has installed it: Robolectric loads every
 * class from the class path, as a multidex-capable device loads all its dex files, so
 * MultiDex.install has nothing to do (the real install takes the JVM for a runtime without
 * multidex support and fails); and the installed package carries a signing certificate, as every
 * package on a device does (MainAct logs its hash). Each test starts the application anew in the
 * same JVM, where a device starts a new process: Glide's process-wide view tag, which an app may
 * set once, is cleared as a new process would have it.
 */
@Implements(MultiDex.class)
public class ShadowMultiDex {
    @Implementation
    protected static void install(Context context) {
        PackageInfo installed = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        if (installed.signatures == null) {
            installed.signatures = new Signature[]{new Signature(context.getPackageName().getBytes())};
        }
        ReflectionHelpers.setStaticField(ViewTarget.class, "tagId", null);
        ReflectionHelpers.setStaticField(ViewTarget.class, "isTagUsedAtLeastOnce", false);
    }
}
