/*
 * Holds the bindable state of a paged list screen: the list model, a recycler adapter, a
 * swipe-load listener, paging data, click and placeholder callbacks, a loading flag and the
 * placeholder visibility.
 */
package com.bralalin.ft.common.ui;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.PageMo;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.bralalin.ft.common.BaseSwipeLoadListener;
import com.bralalin.ft.common.ClickPositionListener;

import unnamed.BaseRecyclerAdapter;

public abstract class PageViewModel {
    public ObservableField<ItemListViewModel> itemList = new ObservableField<>();
    public ObservableField<BaseRecyclerAdapter> detailState = new ObservableField<>();
    public ObservableField<BaseSwipeLoadListener> listState = new ObservableField<>();
    public PageMo page = new PageMo();
    public ClickPositionListener listModel;
    public PlaceholderLayout.Callback placeholderCallback;

    public ObservableField<Boolean> loading = new ObservableField<>(false);
    /**
     * Starts as INVISIBLE, so the placeholder keeps its layout space while hidden.
     */
    public ObservableInt placeholderVisibility = new ObservableInt(View.INVISIBLE);


    /**
     * This is a plain field, not an observable one, so a layout cannot bind to it; callers set and
     * read it through the accessors.
     */
    private SwipeToLoadLayout swipeLayout;

    public SwipeToLoadLayout getSwipeLayout() {
        return swipeLayout;
    }

    public void setSwipeLayout(SwipeToLoadLayout swipeLayout) {
        this.swipeLayout = swipeLayout;

    }
}
