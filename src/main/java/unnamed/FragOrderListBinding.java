/*
 * Gives typed access to the order list layout: a RelativeLayout root holding a RecyclerView. No
 * variables or expressions are bound, so the rebind pass only clears its dirty bits. The adapter
 * and layout manager must be set by the caller through orderList. Use inflate to create the
 * layout, or bind to wrap a view inflated elsewhere.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.duitsayang.ft.R;

public class FragOrderListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id in slot 1; the root in slot 0 is located by its layout
        // tag.
        sViewsWithIds.put(R.id.order_list, 1);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v7.widget.RecyclerView orderList;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragOrderListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 2 must equal the largest slot used plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to place the root, which leaves the root's tag free for app code.
        this.rootLayout.setTag(null);
        this.orderList = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. Once executeBindings clears it, hasPendingBindings returns
            // false until the next invalidateAll.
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
        // Every variable id is refused with false, since the layout declares none.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing can trigger a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragOrderListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragOrderListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_order_list, root, attachToRoot, bindingComponent);
    }

    public static FragOrderListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragOrderListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_order_list, null, false), bindingComponent);
    }

    public static FragOrderListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragOrderListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // If the view is not this layout's root, throws a RuntimeException naming the tag it
        // found, so a mismatched view never reaches the constructor.
        if (!"layout/frag_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragOrderListBinding(bindingComponent, view);
    }
}
