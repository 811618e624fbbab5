// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): the frame a list screen shows while its list is empty or
// failed to load; tapping it asks for a reload.
package com.erongdu.wireless.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PlaceholderLayout extends FrameLayout {
    public PlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Held by paged view models; the project calls none of its methods. */
    public interface Callback {
    }

    public interface OnReloadListener extends Callback {
        void onReload(View view);
    }
}
