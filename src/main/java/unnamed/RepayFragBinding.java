/*
 * Holds the repayment pager screen's views: a toolbar, tab layout and view pager found by id, plus
 * the root LinearLayout. The layout has no binding expressions, so the dirty flags only mark the
 * initial pass, and executeBindings just clears them. The viewCtrl variable id is accepted but
 * never stored. The static inflate and bind factories create the binding, and bind requires the
 * layout's tag on the root view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duitsayang.ft.R;

public class RepayFragBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions. They are placed at indices 1 to 3, and
        // index 0 is the tagged root.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v4.view.ViewPager viewPager;

    private long mDirtyFlags = -1L;

    public RepayFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing is registered, which is consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag. hasPendingBindings reports true until executeBindings
                // zeroes it.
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
        // Id 187 reports success even though nothing is kept; every other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 187 : // viewCtrl is accepted but not bound by this layout
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // The layout does not use viewCtrl, so it is not stored.
    public void setViewCtrl(RepayPagerPresenter ViewCtrl) {
    }

    /**
     * Always returns null, whatever was passed to setViewCtrl.
     */
    public RepayPagerPresenter getViewCtrl() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No views are updated here; the pass only resets the flags so that hasPendingBindings
        // turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static RepayFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RepayFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.repay_frag, root, attachToRoot,
                bindingComponent);
    }

    public static RepayFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RepayFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.repay_frag, null, false), bindingComponent);
    }

    public static RepayFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RepayFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view that is not tagged as this layout, throwing a RuntimeException.
        if (!"layout/repay_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayFragBinding(bindingComponent, view);
    }
}
