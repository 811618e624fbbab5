package unnamed;

import android.util.Log;

/**
 * Debug logging of the SDK HTTP client.
 */
public class SdkLogger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
