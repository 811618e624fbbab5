// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): analytics events; the stand-in records nothing.
package com.erongdu.wireless.friday;

import android.content.Context;

public final class EventTracker {
    private EventTracker() {
    }

    public static void onEvent(Context context, String event) {
    }
}
