// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): paging state of a list screen, sent as the request body
// {"current":1,"pageSize":10}.
package com.erongdu.wireless.network.entity;

public class PageMo {
    private int current = 1;
    private int pageSize = 10;
    /** Number of pages the server has; 0 until known. */
    private transient int pages;
    private transient boolean refresh = true;

    /** Back to the first page. */
    public void refresh() {
        current = 1;
        refresh = true;
    }

    public void loadMore() {
        current++;
        refresh = false;
    }

    public boolean isRefresh() {
        return refresh;
    }

    /** True when the current page is the last one. */
    public boolean isOver() {
        return current >= pages;
    }
}
