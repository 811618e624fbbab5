package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duitsayang.ft.R;
import com.bralalin.ft.module.mine.dataModel.recive.InviteRecordItemRec;

/**
 * Binds one InviteRecordItemRec to a row of list_item_invite_record. It shows the masked invitee
 * name and the invite time, and sets the icon's visibility from the item. Bit 0x1 marks a new item
 * and bit 0x2 a full invalidation.
 */
public class InviteRecordItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView iconView;
    private final LinearLayout container;
    public final TextView nameView;
    public final TextView timeView;
    // variables
    private InviteRecordItemRec item;

    public InviteRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 and 2 are the texts and 3 is the icon. All are found by binding
        // tag because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconView = (ImageView) bindings[3];
        // Its binding tag has served its purpose once mapped, so it is cleared.
        this.iconView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        setRootTag(root);
        // Guarantees one binding pass even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone makes executeBindings refresh every view.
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
            // 75 matches the id that setItem reports through notifyPropertyChanged, and other ids
            // return false.
            case 75 :
                setItem((InviteRecordItemRec) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every call schedules a rebind, even with the same item or null.
     */
    public void setItem(InviteRecordItemRec Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public InviteRecordItemRec getItem() {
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
            // Taking and zeroing the flags under the lock means a change made during this pass
            // raises a new flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 is View.VISIBLE, so a null item leaves the icon shown.
        int itemVisibility = 0;
        java.lang.String itemInviteName = null;
        java.lang.String itemInviteTime = null;
        InviteRecordItemRec item = this.item;

        java.lang.String stringFormatPhoneHideInviteName = null;
        boolean itemJavaLangObjectNull = false;
        // Either the item bit or the invalidation bit triggers the refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            // A null item leaves the name and time null, and they are still bound that way.
            if (itemJavaLangObjectNull) {
                itemVisibility = item.getVisibility();
                itemInviteTime = item.getInviteTime();
                itemInviteName = item.getInviteName();
            }
            // masked name of the invited user
            stringFormatPhoneHideInviteName = com.erongdu.wireless.tools.utils.StringFormat.phoneHide(itemInviteName);
        }
        if((dirtyFlags & 0x3L) != 0) {
            // The item's int goes straight to setVisibility, so getVisibility must return one of
            // the View visibility constants.
            this.iconView.setVisibility(itemVisibility);
            TextViewBindingAdapter.setText(this.nameView, stringFormatPhoneHideInviteName);
            TextViewBindingAdapter.setText(this.timeView, itemInviteTime);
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
    public static InviteRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static InviteRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_invite_record, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the data binding layout with layoutInflater
     * @param inflater LayoutInflater
     * @return data binding layout
     */
    public static InviteRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout with layoutInflater
     * @param inflater LayoutInflater
     * @return data binding layout
     */
    public static InviteRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root's parent-dependent layout_ attributes are ignored and the
        // view is not attached.
        return bind(inflater.inflate(R.layout.list_item_invite_record, null, false), bindingComponent);
    }
    /**
     * Bind a view previously inflated with layout com.duitsayang.ft.R.layout.list_item_invite_record.
     * @param view View previously inflated with layout com.duitsayang.ft.R.layout.list_item_invite_record.
     * @return data binding layout
     */
    public static InviteRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view previously inflated with layout com.duitsayang.ft.R.layout.list_item_invite_record.
     * @param view View previously inflated with layout com.duitsayang.ft.R.layout.list_item_invite_record.
     * @return data binding layout
     */
    public static InviteRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged by list_item_invite_record. Anything else, including an
        // untagged view, throws, and the message reads "null" in that case.
        if ("layout/list_item_invite_record_0".equals(view.getTag())) {
            return new InviteRecordItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
