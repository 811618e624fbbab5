// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): bitmap loading.
package com.erongdu.wireless.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap readBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
