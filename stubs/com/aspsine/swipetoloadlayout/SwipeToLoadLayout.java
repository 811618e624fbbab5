// Stand-in for Aspsine SwipeToLoadLayout: a FrameLayout around its target list, without the pull gestures that start a
// refresh or a load-more, so its listeners and the load-more switch are taken but never lead to a call.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
    }

    public void setLoadMoreEnabled(boolean enabled) {
    }
}
