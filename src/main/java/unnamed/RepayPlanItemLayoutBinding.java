/*
 * Binds one repayment-plan row to a RepayPlanItem. The item's date, amount and detail fill three
 * text views, and its top and bottom booleans make the matching divider INVISIBLE when true and
 * VISIBLE otherwise. setItem registers the item as observed slot 0, so its property-change notices
 * are turned into dirty bits by onChangeItem. executeBindings takes and clears those bits, reads
 * only the properties whose masks match, and updates only those views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duitsayang.ft.R;

public class RepayPlanItemLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone; all six are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView dateText;
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView amountText;
    private final android.widget.TextView repayPlanDetailText;
    // variables
    private RepayPlanItem item;

    /* flag mapping
        0x1L: item
        0x2L: item.date
        0x4L: item.top
        0x8L: item.bottom
        0x10L: item.amount
        0x20L: item.detail
        0x40L: initial binding
        0x80L / 0x100L: item.top is false / true
        0x200L / 0x400L: item.bottom is false / true
    */
    private long mDirtyFlags = -1L;

    public RepayPlanItemLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot; slot 0 holds the current item.
        super(bindingComponent, root, 1);
        // Six views: index 0 is the root LinearLayout, and indices 1 to 5 are the date text, the
        // two dividers, the amount text and the detail text.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.topDivider = (android.view.View) bindings[2];
        this.topDivider.setTag(null);
        this.bottomDivider = (android.view.View) bindings[3];
        this.bottomDivider.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        this.repayPlanDetailText = (android.widget.TextView) bindings[5];
        this.repayPlanDetailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view mask (0x43, 0x45, 0x49, 0x51, 0x61) contains 0x40, so the first pass
                // sets all five views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 75 : // item
                setItem((RepayPlanItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(RepayPlanItem Item) {
        // Registering before storing moves slot 0 from any earlier item to this one, so only the
        // current item's notices reach onChangeItem; null clears the slot.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // 0x1 is in every view mask, so a new item refreshes all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public RepayPlanItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((RepayPlanItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(RepayPlanItem Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole item changed, which is treated like a new item.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 49: { // date
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // top maps to 0x4 (top divider mask 0x45), and bottom maps to 0x8 (bottom divider mask
            // 0x49). Each change touches only its own divider.
            case 178: { // top
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 26: { // bottom
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 5: { // amount
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 136: { // detail
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset inside the lock, so notices that arrive during the pass are kept
            // for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemAmount = null;
        boolean itemTop = false;
        int topDividerVisibility = 0;
        int bottomDividerVisibility = 0;
        java.lang.String itemDate = null;
        java.lang.String itemDetail = null;
        boolean itemBottom = false;
        RepayPlanItem item = this.item;

        // 0x7f covers bits 0x1 to 0x40. The higher bits are added only to the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    // read item.top
                    itemTop = item.isTop();
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(itemTop) {
                            // Bits 0x100 and 0x80 record, in the local copy only, whether top was
                            // true or false.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read item.top ? View.INVISIBLE : View.VISIBLE
                topDividerVisibility = ((itemTop) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // For example, a date notice gives 0x2: 0x2 & 0x43 is nonzero, so the date is read,
            // while 0x2 & 0x45 and the other masks are 0, so nothing else is read or set.
            if ((dirtyFlags & 0x43L) != 0 && item != null) {
                // read item.date
                itemDate = item.getDate();
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.bottom
                    itemBottom = item.isBottom();
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(itemBottom) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read item.bottom ? View.INVISIBLE : View.VISIBLE
                bottomDividerVisibility = ((itemBottom) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // detail maps to 0x20 and amount to 0x10. Their masks, 0x61 and 0x51, each also
            // include 0x1 and 0x40.
            if ((dirtyFlags & 0x61L) != 0 && item != null) {
                // read item.detail
                itemDetail = item.getDetail();
            }
            if ((dirtyFlags & 0x51L) != 0 && item != null) {
                // read item.amount
                itemAmount = item.getAmount();
            }
        }
        // If the item is null, the text views receive null text.
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemDate);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.topDivider.setVisibility(topDividerVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.bottomDivider.setVisibility(bottomDividerVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemAmount);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.repayPlanDetailText, itemDetail);
        }
    }

    public static RepayPlanItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RepayPlanItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.repay_plan_item_layout, root,
                attachToRoot, bindingComponent);
    }

    public static RepayPlanItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RepayPlanItemLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.repay_plan_item_layout, null, false), bindingComponent);
    }

    public static RepayPlanItemLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RepayPlanItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that is not tagged as this layout, such as a recycled view from another layout,
        // causes a RuntimeException.
        if (!"layout/repay_plan_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayPlanItemLayoutBinding(bindingComponent, view);
    }
}
