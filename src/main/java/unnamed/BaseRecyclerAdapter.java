/*
 * Positions run as an optional header at 0, then the data items, then an optional footer last.
 * getItemCount, getItemViewType and onBindViewHolder all use the same headerCount offset to map a
 * position to a data index. Subclasses supply the row layout id and convert, and every holder
 * created is a plain ViewHolderHelper cast to VH.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that inflates one row layout per item and leaves the filling of each row to
 * convert. An optional header view comes before the rows and an optional footer view after them.
 */
public abstract class BaseRecyclerAdapter<T, VH extends ViewHolderHelper> extends RecyclerView.Adapter<VH> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    private final int layoutResId;
    /**
     * Never null, because setData replaces null with an empty list.
     */
    protected List<T> data = new ArrayList<>();
    private View headerView;
    private View footerView;

    public BaseRecyclerAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(VH helper, T item);

    /**
     * Shows the given list (not a copy); null shows no rows.
     */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void setNewData(List<T> data) {
        setData(data);
    }

    public void addHeaderView(View view) {
        // Only one header is kept, so a second call replaces the first.
        headerView = view;
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerView = view;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: a header, 3 items and a footer give a count of 5.
        return headerCount() + data.size() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        // With a header and 3 items, position 0 is the header, 1 to 3 are items and 4 is the
        // footer.
        return position - headerCount() < data.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            // Header and footer holders wrap the views added earlier instead of inflating new
            // ones.
            view = headerView;
        } else if (viewType == TYPE_FOOTER) {
            view = footerView;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }
        return (VH) new ViewHolderHelper(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // Subtracting headerCount gives the data index; header and footer holders are never
            // passed to convert.
            convert(holder, data.get(position - headerCount()));
        }
    }
}
