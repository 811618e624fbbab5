package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duitsayang.ft.R;
import com.bralalin.ft.module.mine.dataModel.recive.InviteAwardItemRec;

/**
 * Binds one InviteAwardItemRec to a row of list_item_invite_award. Bit 0x1 of mDirtyFlags marks a
 * new item and bit 0x2 a full invalidation. Either bit redraws all three texts.
 */
public class InviteAwardItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final TextView loginNameView;
    private final TextView addTimeView;
    private final TextView amountView;
    // variables
    private InviteAwardItemRec item;

    public InviteAwardItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots: index 0 is the root LinearLayout and 1 to 3 are the text views.
        // All are located by binding tags, since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // The tag was only needed so mapBindings could locate the view, and clearing it leaves the
        // view's tag free.
        this.container.setTag(null);
        this.loginNameView = (TextView) bindings[1];
        this.loginNameView.setTag(null);
        this.addTimeView = (TextView) bindings[2];
        this.addTimeView.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the 0x2 bit alone already makes
                // executeBindings refresh every view.
                mDirtyFlags = 0x2L;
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
            // 75 is the same id setItem passes to notifyPropertyChanged. Any other id returns
            // false, so the caller can tell the variable does not belong to this layout.
            case 75 :
                // A non-null value of another type under id 75 throws ClassCastException.
                setItem((InviteAwardItemRec) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same item again still schedules a full rebind. Null is accepted, and the views
     * are then bound from null values.
     */
    public void setItem(InviteAwardItemRec Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public InviteAwardItemRec getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setItem that arrives while views
            // are being updated sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAmount = null;
        java.lang.String itemLoginName = null;
        java.lang.String itemAddTime = null;
        java.lang.String stringFormatTwoDecimalJavaLangStringAmount = null;
        InviteAwardItemRec item = this.item;

        java.lang.String stringFormatPhoneHideLoginName = null;
        boolean itemJavaLangObjectNull = false;
        // 0x3 covers both the item bit and the invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            // With a null item all three values stay null, and they are still handed to the
            // formatters and to setText.
            if (itemJavaLangObjectNull) {
                itemAddTime = item.getAddTime();
                itemLoginName = item.getLoginName();
                itemAmount = item.getAmount();
            }
            // masked login name and amount with two decimals
            stringFormatPhoneHideLoginName = com.erongdu.wireless.tools.utils.StringFormat.phoneHide(itemLoginName);
            stringFormatTwoDecimalJavaLangStringAmount = com.erongdu.wireless.tools.utils.StringFormat.twoDecimal(itemAmount);
        }
        if((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows.
            TextViewBindingAdapter.setText(this.loginNameView, stringFormatPhoneHideLoginName);
            TextViewBindingAdapter.setText(this.addTimeView, itemAddTime);
            TextViewBindingAdapter.setText(this.amountView, stringFormatTwoDecimalJavaLangStringAmount);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    /**
     * Inflates the data binding layout with layoutInflater and attaches it to the root container
     * @param inflater LayoutInflater
     * @param root root container
     * @param attachToRoot whether to attach the layout to root container
     * @return data binding layout
     */
    public static InviteAwardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout with layoutInflater and attaches it to the root container
     * @param inflater LayoutInflater
     * @param root root container
     * @param attachToRoot whether to attach the layout to root container
     * @param bindingComponent dataBindingComponent
     * @return data binding layout
     */
    public static InviteAwardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_invite_award, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the data binding layout with layoutInflater
     * @param inflater LayoutInflater
     * @return data binding layout
     */
    public static InviteAwardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout with layoutInflater
     * @param inflater LayoutInflater
     * @return data binding layout
     */
    public static InviteAwardItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's layout_ attributes that need a parent are not
        // applied, and the view stays detached.
        return bind(inflater.inflate(R.layout.list_item_invite_award, null, false), bindingComponent);
    }
    /**
     * Bind a view previously inflated with layout com.duitsayang.ft.R.layout.list_item_invite_award.
     * @param view View previously inflated with layout com.duitsayang.ft.R.layout.list_item_invite_award.
     * @return data binding layout
     */
    public static InviteAwardItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view previously inflated with layout com.duitsayang.ft.R.layout.list_item_invite_award.
     * @param view View previously inflated with layout com.duitsayang.ft.R.layout.list_item_invite_award.
     * @return data binding layout
     */
    public static InviteAwardItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from list_item_invite_award carries this root tag. Any other view,
        // or one with no tag, ends in the RuntimeException, whose message then reads "null".
        if ("layout/list_item_invite_award_0".equals(view.getTag())) {
            return new InviteAwardItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
