/*
 * Connects an ObservableList to a RecyclerView through one reusable BindingAdapter. The ItemBinder
 * fills the row settings for each position: layout, variable id and click listener.
 * getItemViewType records the layout for each view type, onCreateViewHolder inflates that layout,
 * and onBindViewHolder sets the item as the variable. The adapter listens to the list, so later
 * list changes reach the RecyclerView without another setAdapter call.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapters that show an ObservableList in a RecyclerView: each row is inflated through
 * DataBindingUtil from the layout the ItemBinder picks, and the item is set as its variable.
 */
public class RecyclerViewBindings {

    public static <T> ItemBinder<T> toItemArg(ItemBinder<T> itemBinder) {
        return itemBinder;
    }

    /**
     * Reuses the adapter already set by an earlier call. Nothing is set while the binder is
     * null; a null list shows no rows.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinder<T> itemBinder, ObservableList<T> items,
                                      AdapterBindingListener adapterListener, BindingListeners.ItemListener itemListener) {
        if (itemBinder == null) {
            return;
        }
        BindingAdapter<T> adapter;
        // Reusing the adapter moves the list callback from the old list to the new one, where a
        // new adapter would leave the old one's callback registered.
        if (recyclerView.getAdapter() instanceof BindingAdapter) {
            adapter = (BindingAdapter<T>) recyclerView.getAdapter();
        } else {
            adapter = new BindingAdapter<>();
            recyclerView.setAdapter(adapter);
        }
        // The binder is swapped before setItems. If the same list object is passed again, setItems
        // sends no notify, so rows already shown keep the old binder's settings until they are
        // rebound.
        adapter.itemBinder = itemBinder;
        adapter.setItems(items);
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }

    private static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class BindingAdapter<T> extends RecyclerView.Adapter<BindingHolder> {
        ItemBinder<T> itemBinder;
        private ObservableList<T> items;
        /**
         * Row layout per view type, recorded when RecyclerView asks for a position's type.
         */
        private final SparseIntArray layouts = new SparseIntArray();
        /**
         * Registered only on the current list; range changes become fine-grained notify calls,
         * while moves and whole-list changes redraw every row.
         */
        private final ObservableList.OnListChangedCallback<ObservableList<T>> callback =
                new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                    @Override
                    public void onChanged(ObservableList<T> sender) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
                        notifyItemRangeChanged(start, count);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
                        notifyItemRangeInserted(start, count);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
                        notifyItemRangeRemoved(start, count);
                    }
                };

        void setItems(ObservableList<T> newItems) {
            if (items == newItems) {
                return;
            }
            // The callback leaves the old list first, so changes to a list that is no longer shown
            // stop reaching this adapter, and passing the same list twice never adds the callback
            // twice.
            if (items != null) {
                items.removeOnListChangedCallback(callback);
            }
            items = newItems;
            if (items != null) {
                items.addOnListChangedCallback(callback);
            }
            notifyDataSetChanged();
        }

        /**
         * Fills a fresh ItemBindingHolder for the item at this position. It runs both when the
         * view type is asked for and when a row is bound, so the binder is consulted twice per
         * row.
         */
        private ItemBindingHolder rowSettings(int position) {
            ItemBindingHolder holder = new ItemBindingHolder();
            itemBinder.bindItem(holder, position, items.get(position));
            return holder;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so no row is ever asked for.
            return items == null ? 0 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The type comes from the binder alone, not from the position, and each call
            // overwrites the layout recorded for that type. For example, type 0 with layout A and
            // then layout B leaves B for the next inflate.
            int type = itemBinder.getItemViewType();
            layouts.put(type, rowSettings(position).layoutRes);
            return type;
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Relies on getItemViewType having recorded this type first; SparseIntArray returns 0
            // for a type it never stored.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    layouts.get(viewType), parent, false);
            return new BindingHolder(binding);
        }

        @Override
        public void onBindViewHolder(final BindingHolder holder, int position) {
            final ItemBindingHolder settings = rowSettings(position);
            holder.binding.setVariable(settings.variableId, items.get(position));
            holder.binding.executePendingBindings();
            // Set or cleared on every bind, since a recycled row may still carry the listener of
            // the item it showed before.
            holder.itemView.setOnClickListener(settings.itemClickListener == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects inserts and removals made
                    // after the row was bound.
                    settings.itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
    }
}
