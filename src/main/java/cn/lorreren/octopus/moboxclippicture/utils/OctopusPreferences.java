/*
 * Thin string-only wrapper over one private SharedPreferences file.
 */
package cn.lorreren.octopus.moboxclippicture.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Octopus SDKs' shared preferences (file OctopusConfig.PREFS_FILE).
 */
public class OctopusPreferences {

    private final SharedPreferences preferences;

    public OctopusPreferences(Context context) {
        preferences = context.getSharedPreferences(OctopusConfig.PREFS_FILE, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, so the call returns before the value is saved,
        // though a following getString already sees it.
        preferences.edit().putString(key, value).apply();
    }
}
