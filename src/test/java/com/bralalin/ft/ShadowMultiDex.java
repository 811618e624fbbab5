package com.bralalin.ft;

import android.content.Context;
import android.support.multidex.MultiDex;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of multidex: Robolectric loads every class from the class path, as a
 * multidex-capable device loads all its dex files, so MultiDex.install has nothing to do.
 * (The real install takes the JVM for a runtime without multidex support and fails.)
 */
@Implements(MultiDex.class)
public class ShadowMultiDex {
    @Implementation
    protected static void install(Context context) {
    }
}
