// Stand-in for Aspsine SwipeToLoadLayout: a FrameLayout around its target list (no pull gestures); setRefreshing(true)
// and setLoadingMore(true) start a refresh / load-more and call the listener, when that action is enabled.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing && refreshEnabled;
        this.refreshing = refreshing && refreshEnabled;
        if (start && refreshListener != null) refreshListener.onRefresh();
    }

    public void setLoadingMore(boolean loadingMore) {
        boolean start = loadingMore && !this.loadingMore && loadMoreEnabled;
        this.loadingMore = loadingMore && loadMoreEnabled;
        if (start && loadMoreListener != null) loadMoreListener.onLoadMore();
    }
}
