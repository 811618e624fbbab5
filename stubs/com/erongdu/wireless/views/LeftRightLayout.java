// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): a row with one view on the left and one on the right.
package com.erongdu.wireless.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LeftRightLayout extends LinearLayout {
    public LeftRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
