/*
 * Resolves a drawable resource id against the context of the binding's root view, going through
 * ContextCompat.
 */
package android.databinding;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Resource lookups done by bindings at bind time.
 */
public class DynamicUtil {
    public static Drawable getDrawableFromResource(View root, int resourceId) {
        return ContextCompat.getDrawable(root.getContext(), resourceId);
    }
}
