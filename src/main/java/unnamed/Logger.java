/*
 * Writes debug log lines through android.util.Log; the one-argument d() uses the fixed tag
 * "Logger", and the others use the caller's tag.
 */
package unnamed;

import android.util.Log;

/**
 * Debug logging through android.util.Log.
 */
public class Logger {
    private static final String TAG = "Logger";

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void d(String msg) {
        debug(TAG, msg);
    }
}
