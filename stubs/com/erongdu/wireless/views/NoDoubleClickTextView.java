// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): a TextView that ignores a click coming within 1 s of the last one.
package com.erongdu.wireless.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

public class NoDoubleClickTextView extends TextView {
    private long lastClick = -1;

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick >= 0 && now - lastClick < 1000) {
            return false;
        }
        lastClick = now;
        return super.performClick();
    }
}
