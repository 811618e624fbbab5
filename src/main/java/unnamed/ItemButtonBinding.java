/*
 * Binds a DayOption to a one-button row: its day string becomes the button text, and its selected
 * flag picks one of two drawables as the button background. setItem and the item's observable
 * property callbacks set bits in dirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The static inflate and bind factories build instances from R.layout.item_button, and
 * bind rejects a root view without the expected tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duitsayang.ft.R;

public class ItemButtonBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;
    // views
    private final LinearLayout rootLayout;
    public final TextView button;
    // variables
    private DayOption item;
    // dirty flags
    private long dirtyFlags = -1;

    public ItemButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two bound slots: index 0 is the root LinearLayout and index 1 is the button. Clearing
        // their tags removes the binding markers once the views are captured.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (TextView) bindings[1];
        this.button.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is included in both masks used in executeBindings (0xb and 0xd), so a full
                // invalidate refreshes both the background and the text.
                dirtyFlags = 0x8L;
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
                setItem((DayOption) variable);
                return true;
        }
        return false;
    }

    public void setItem(DayOption Item) {
        // Registers the item in observer slot 0, so its property changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public DayOption getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((DayOption) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed. Unknown field ids return false and
     * change no flags.
     */
    private boolean onItemFieldChanged(DayOption item, int fieldId) {
        switch (fieldId) {
        
            // all properties
            case 0 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // day
            case 50 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // selected
            case 138 :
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
        // Copying and clearing under the lock means a change arriving while views are being set
        // raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DayOption item = this.item;
        boolean itemSelected = false;
        String itemDay = null;
        Drawable buttonButtonCornerItemSelectedButtonButtonCornerGrayItemBoolean = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb = 0x1|0x2|0x8, meaning the item, selected or a full invalidate. For example, if
            // only day changed (flags 0x4), then 0x4 & 0xb is 0 and the background is left alone.
            if ((dirtyFlags & 0xbL) != 0) {
                // With a null item, itemSelected stays false, so the gray drawable is applied.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (itemSelected) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if (itemSelected) {
                    buttonButtonCornerItemSelectedButtonButtonCornerGrayItemBoolean = DynamicUtil.getDrawableFromResource(this.button, R.drawable.shape_corner_button);
                } else {
                    buttonButtonCornerItemSelectedButtonButtonCornerGrayItemBoolean = DynamicUtil.getDrawableFromResource(this.button, R.drawable.shape_corner_button_gray);
                }
            }
            // 0xd = 0x1|0x4|0x8. With a null item, itemDay stays null and is passed to setText as
            // is.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.day
                    itemDay = item.getDay();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter.setBackground(this.button, buttonButtonCornerItemSelectedButtonButtonCornerGrayItemBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.button, itemDay);
        }
    }
    /**
     * Each factory without a component argument delegates using DataBindingUtil's default
     * component.
     */
    public static ItemButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_button, root, attachToRoot, bindingComponent);
    }
    public static ItemButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemButtonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_button, null, false), bindingComponent);
    }
    public static ItemButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        // view must have a tag
        if (!"layout/item_button_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemButtonBinding(bindingComponent, view);
    }
}
