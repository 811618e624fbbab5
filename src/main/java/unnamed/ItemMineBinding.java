/*
 * Binds a MenuItemViewModel to a menu row with a spacer view, an icon, a title and a tips line.
 * The title is an int passed through SpanUtil.getString, and the model's padding flag drives the
 * spacer's visibility through CommonBindingAdapters.setVisible. setItem and the observable
 * callbacks raise bits in dirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock and then refreshes either all views or just the tips text. The static
 * inflate and bind factories build instances from R.layout.item_mine.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duitsayang.ft.R;
import com.bralalin.ft.utils.SpanUtil;

public class ItemMineBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;
    // views
    private final LinearLayout rootLayout;
    private final View padView;
    private final ImageView icon;
    private final TextView title;
    private final TextView tips;
    // variables
    private MenuItemViewModel item;
    // dirty flags
    private long dirtyFlags = -1;

    public ItemMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five bound slots, in order: root, padView, icon, title and tips. Each tag is cleared
        // after capture.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.padView = (View) bindings[1];
        this.padView.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.tips = (TextView) bindings[4];
        this.tips.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies in both masks 0x5 and 0x7, so a full invalidate refreshes every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
        
            // item
            case 75 :
                setItem((MenuItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItem(MenuItemViewModel Item) {
        // Observer slot 0 routes the item's property changes to onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public MenuItemViewModel getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((MenuItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field ids 0 and 176 raise flags. Any other id returns false and requests nothing.
     */
    private boolean onItemFieldChanged(MenuItemViewModel item, int fieldId) {
        switch (fieldId) {
        
            // all properties
            case 0 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // tips
            case 176 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuItemViewModel item = this.item;
        Drawable itemIcon = null;
        boolean padding = false;
        String titleText = null;
        // This stays 0 when the item is null, and SpanUtil.getString is still called with that 0.
        int itemTitle = 0;
        String itemTips = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 = 0x1|0x4. A tips-only change (flags 0x2) gives 0x2 & 0x5 = 0, which skips the
            // icon, title and padding reads.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.padding
                    padding = item.isPadding();
                    // read item.title
                    itemTitle = item.getTitle();
                }

                // read SpanUtil.getString(item.title)
                titleText = SpanUtil.getString(itemTitle);
            }

            // Tips are read whenever any bit in 0x7 is set, so a tips-only change re-reads only
            // this value.
            if (item != null) {
                // read item.tips
                itemTips = item.getTips();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, padding is false, the icon is null and the title text is
            // SpanUtil's result for 0.
            CommonBindingAdapters.setVisible(this.padView, padding);
            ImageViewBindingAdapter.setImageDrawable(this.icon, itemIcon);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tips, itemTips);
        }
    }
    public static ItemMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_mine, root, attachToRoot, bindingComponent);
    }
    public static ItemMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mine, null, false), bindingComponent);
    }
    public static ItemMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // view must have a tag
        if (!"layout/item_mine_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineBinding(bindingComponent, view);
    }
}
