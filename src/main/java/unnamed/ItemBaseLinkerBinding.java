/*
 * Shows one emergency contact as three TextViews: relation, masked name and masked phone.
 * setLinkerItem stores the contact, sets a dirty bit and requests a rebind. executeBindings then
 * reads the three getters once and writes the values to the views. A null contact leaves every
 * value null, and those nulls are still written, which clears the texts. The contact is not
 * observed, so edits to it appear only after setLinkerItem is called again.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.duitsayang.ft.R;

public class ItemBaseLinkerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so all four slots are filled from layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView relationText;
    private final android.widget.TextView nameText;
    private final android.widget.TextView phoneText;
    // variables
    private EmergencyContact linkerItem;
    /**
     * 0x1 marks a new contact and 0x2 a full rebind; either bit refreshes all three texts.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBaseLinkerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, and slots 1 to 3 are the relation, name and phone views, in that
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relationText = (android.widget.TextView) bindings[1];
        this.relationText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[3];
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 75 is the only id accepted; a value of another type makes the cast throw.
            case 75:
                setLinkerItem((EmergencyContact) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLinkerItem(EmergencyContact LinkerItem) {
        this.linkerItem = LinkerItem;
        synchronized (this) {
            // OR-ing the bit keeps any pending full-rebind bit, so neither request is lost before
            // the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public EmergencyContact getLinkerItem() {
        return linkerItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so nothing inside EmergencyContact can start a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all three texts come from the same contact even if the setter
        // runs during the pass.
        EmergencyContact linkerItem = this.linkerItem;
        java.lang.String linkerItemMaskedName = null;
        java.lang.String linkerItemMaskedPhone = null;
        java.lang.String linkerItemRelation = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no contact, the three locals stay null and the writes below clear every view.
            if (linkerItem != null) {
                // read linkerItem.maskedName
                linkerItemMaskedName = linkerItem.getMaskedName();
                // read linkerItem.maskedPhone
                linkerItemMaskedPhone = linkerItem.getMaskedPhone();
                // read linkerItem.relation
                linkerItemRelation = linkerItem.getRelation();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // rebinding an unchanged contact leaves the views as they are.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.relationText, linkerItemRelation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, linkerItemMaskedName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, linkerItemMaskedPhone);
        }
    }

    public static ItemBaseLinkerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBaseLinkerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_base_linker, root, attachToRoot, bindingComponent);
    }

    public static ItemBaseLinkerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBaseLinkerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_base_linker, null, false), bindingComponent);
    }

    public static ItemBaseLinkerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBaseLinkerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of item_base_linker carries this tag; any other view, or a null tag,
        // throws.
        if (!"layout/item_base_linker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBaseLinkerBinding(bindingComponent, view);
    }
}
