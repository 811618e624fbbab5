// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): screen-unit conversion.
package com.erongdu.wireless.tools.utils;

import android.content.Context;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** dp to whole pixels. */
    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
