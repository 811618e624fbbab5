/*
 * Joins the swipe layout's refresh and load-more callbacks into one abstract type for subclasses
 * to complete.
 */
package com.bralalin.ft.common;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Refresh and load-more handler of a list screen; it is also handed the swipe layout it serves.
 */
public abstract class BaseSwipeLoadListener implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Nothing here stores the layout; each subclass decides what to keep.
     */
    public abstract void setSwipeLayout(SwipeToLoadLayout layout);
}
