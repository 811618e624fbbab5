// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): values in SharedPreferences.
package com.erongdu.wireless.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefUtils {
    private PrefUtils() {
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Booleans are stored as booleans, anything else as its text. */
    public static void put(SharedPreferences prefs, String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /** Reads key as the type of defaultValue (Boolean, else String). */
    public static Object get(SharedPreferences prefs, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        }
        return prefs.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }
}
