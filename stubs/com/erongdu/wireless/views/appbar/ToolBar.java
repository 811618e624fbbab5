// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): the page frame whose top is the app bar; layouts use it as
// their root and put the page's views inside it, top to bottom.
package com.erongdu.wireless.views.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ToolBar extends LinearLayout {
    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
