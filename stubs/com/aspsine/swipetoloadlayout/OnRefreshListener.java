// Stand-in for Aspsine SwipeToLoadLayout: called when a refresh starts.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
