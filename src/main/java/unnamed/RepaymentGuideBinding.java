/*
 * Binds the repayment-guide layout, which takes no variables and handles no clicks; it maps a root
 * LinearLayout, a toolbar and three description texts into fields for callers to use directly. The
 * dirty flags still follow the usual protocol: invalidateAll sets them and requests a rebind, and
 * executeBindings clears them without touching any view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duitsayang.ft.R;
import com.erongdu.wireless.views.appbar.ToolBar;

public class RepaymentGuideBinding extends ViewDataBinding {

    /**
     * No includes, so mapBindings is given null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Unlike the root, the toolbar and the three texts are looked up by id, in slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tv_description1, 2);
        sViewsWithIds.put(R.id.tv_description2, 3);
        sViewsWithIds.put(R.id.tv_description3, 4);
    }

    // views
    public final ToolBar toolBar;
    public final TextView tvDescription1;
    public final TextView tvDescription2;
    public final TextView tvDescription3;
    /**
     * One bit, 0x1, marks a full invalidation; the initial -1 is replaced by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout llRoot;

    public RepaymentGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the tagged root at 0 and the id-looked-up views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        // Only the root was found by binding tag, so only its tag is cleared.
        this.llRoot.setTag(null);
        this.toolBar = (ToolBar) bindings[1];
        this.tvDescription1 = (TextView) bindings[2];
        this.tvDescription2 = (TextView) bindings[3];
        this.tvDescription3 = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit so hasPendingBindings reports true until the next pass clears
            // it.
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
        // No variables belong to this layout, so every id returns false.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock; no view value is set here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static RepaymentGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RepaymentGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RepaymentGuideBinding>inflate(inflater, R.layout.layout_repayment_guide, root, attachToRoot, bindingComponent);
    }

    public static RepaymentGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RepaymentGuideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_repayment_guide, null, false), bindingComponent);
    }

    public static RepaymentGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RepaymentGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException naming the tag
        // found, null included, is thrown.
        if (!"layout/layout_repayment_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepaymentGuideBinding(bindingComponent, view);
    }

}
