/*
 * Writes a debug log line with a Retrofit call's HTTP method and URL under the tag
 * "RequestHelper"; trackRequest does the same as track.
 */
package unnamed;

import android.util.Log;

import retrofit2.Call;

/**
 * Logs each tracked request's method and URL before it is sent.
 */
public class RequestHelper {
    private static final String TAG = "RequestHelper";

    public static void track(Call<?> call) {
        Log.d(TAG, call.request().method() + " " + call.request().url());
    }

    public static void trackRequest(Call<?> call) {
        track(call);
    }
}
