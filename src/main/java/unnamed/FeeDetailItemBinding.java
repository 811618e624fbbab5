/*
 * Gives typed access to the fee detail item layout: a LinearLayout root and the LeftRightLayout
 * inside it. It binds no variables and no expressions, so executeBindings only clears the dirty
 * bits. Callers fill the LeftRightLayout themselves through the public field. Instances come from
 * the inflate overloads, or from bind on an already inflated view whose tag matches.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.duitsayang.ft.R;

public class FeeDetailItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the inner item is found by id; the root in slot 0 is located through its layout
        // tag.
        sViewsWithIds.put(R.id.fee_detail_item, 1);
    }
    // views
    public final com.erongdu.wireless.views.LeftRightLayout feeDetailItem;
    private final android.widget.LinearLayout rootLayout;
    /**
     * The all-ones start value is replaced with 0x1 by the constructor's invalidateAll.
     * hasPendingBindings then reports true until the first executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeeDetailItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 2 covers slot 0 for the root and slot 1 for the item.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.feeDetailItem = (com.erongdu.wireless.views.LeftRightLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is refused and the caller gets false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits is the whole pass, since no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FeeDetailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeeDetailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fee_detail_item, root, attachToRoot, bindingComponent);
    }

    public static FeeDetailItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeeDetailItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflater returns the inflated root
        // itself, which bind then checks.
        return bind(inflater.inflate(R.layout.fee_detail_item, null, false), bindingComponent);
    }

    public static FeeDetailItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeeDetailItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag differs, a null tag included, so only this layout's root
        // can be wrapped.
        if (!"layout/fee_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeeDetailItemBinding(bindingComponent, view);
    }
}
