// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): empty checks and text-field helpers.
package com.erongdu.wireless.tools.utils;

import android.widget.EditText;
import android.widget.TextView;

import java.util.Collection;
import java.util.Map;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    /** null, or an empty text, collection or map. */
    public static boolean isEmpty(Object o) {
        return o == null || (o instanceof CharSequence && ((CharSequence) o).length() == 0)
                || (o instanceof Collection && ((Collection<?>) o).isEmpty())
                || (o instanceof Map && ((Map<?, ?>) o).isEmpty());
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyText(String text) {
        return isEmpty((CharSequence) text);
    }

    /** The view's text without surrounding spaces. */
    public static String getText(TextView view) {
        return view.getText().toString().trim();
    }

    public static String getString(TextView view) {
        return getText(view);
    }

    /** Puts the cursor after any text the field already holds. */
    public static void initEditText(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    public static void setupEditText(EditText editText) {
        initEditText(editText);
    }

    /** The part of text from start up to end, cut short where text ends. */
    public static String truncate(String text, int start, int end) {
        return text.substring(start, Math.min(end, text.length()));
    }
}
