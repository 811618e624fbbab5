// Stand-in for Aspsine SwipeToLoadLayout: called when loading more starts.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
