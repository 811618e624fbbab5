/*
 * Base view model for a bound list. The exposed itemBinder forwards each row binding to the
 * subclass's bindItem and reports one view type for every row. The item list and the click
 * listener are kept here for the layout and for subclasses to read.
 */
package com.bralalin.ft.common.ui;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.bralalin.ft.R;

import unnamed.ItemBinder;
import unnamed.ItemBindingHolder;

public abstract class ItemListViewModel<T> extends BaseObservable {
    public final ObservableList<T> items = new ObservableArrayList<>();
    public boolean isCompact = true;
    public int selection = 0;
    public final ItemBinder<T> itemBinder = new ItemBinder<T>() {
        @Override
        public int getItemViewType() {
            // Returns 0 for every item, so all rows share one layout.
            return 0;
        }

        @Override
        public void bindItem(ItemBindingHolder itemView, int position, T item) {
            ItemListViewModel.this.bindItem(itemView, position, item);
        }
    };

    public float getItemSpacing() {
        // getDimension returns pixels, so a non-compact list gets the x20 dimension already scaled
        // for the screen, while a compact list gets 0.
        return isCompact ? 0 : ContextHolder.getContext().getResources().getDimension(R.dimen.x20);
    }


    private ItemBindingHolder.ItemClickListener itemClickListener;

    protected ItemBindingHolder.ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(ItemBindingHolder.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    protected abstract void bindItem(ItemBindingHolder itemView, int position, T item);
}
