// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): a Button that ignores a click coming within 1 s of the last one.
package com.erongdu.wireless.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

public class NoDoubleClickButton extends Button {
    private long lastClick = -1;

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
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
