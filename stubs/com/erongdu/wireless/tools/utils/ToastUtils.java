// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): short toasts.
package com.erongdu.wireless.tools.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(CharSequence text) {
        showToast(ContextHolder.getContext(), text);
    }

    public static void show(CharSequence text) {
        showToast(ContextHolder.getContext(), text);
    }
}
