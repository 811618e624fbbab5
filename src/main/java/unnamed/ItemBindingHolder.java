/*
 * Mutable per-row settings. Both setters return this, so ItemBinder.bindItem can chain them.
 */
package unnamed;

import android.view.View;

/**
 * Row settings filled in by ItemBinder.bindItem: the layout to inflate, the binding variable that
 * receives the item, and an optional click listener for the row.
 */
public class ItemBindingHolder {
    /**
     * Package-private, so code in the same package reads these fields directly.
     */
    int variableId;
    int layoutRes;
    /**
     * Stays null unless setItemClickListener is called.
     */
    ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public ItemBindingHolder bindLayout(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    public ItemBindingHolder setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }
}
