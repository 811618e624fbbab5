/*
 * Keeps one shared instance that forwards the caller's tag and message unchanged to Log.d or
 * Log.e.
 */
package unnamed;

import android.util.Log;

/**
 * Logging of the H5 bridge through android.util.Log.
 */
public class BridgeLogger {
    private static final BridgeLogger INSTANCE = new BridgeLogger();

    public static BridgeLogger getInstance() {
        return INSTANCE;
    }

    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
