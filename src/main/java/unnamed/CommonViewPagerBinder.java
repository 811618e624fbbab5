/*
 * Binding class for a layout with a tab strip and a view pager and no expressions. The constructor
 * maps the views once, and the binding lifecycle methods do nothing. inflate goes through
 * DataBindingUtil, which creates the binder for the layout. bind checks the root tag first, so a
 * view from another layout is rejected before any mapping.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duitsayang.ft.R;

/**
 * Binds the common_view_pager layout. It has no binding expressions and only exposes the tab
 * strip and the view pager.
 */
public class CommonViewPagerBinder extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the array that mapBindings fills; slot 0 is always the root.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public CommonViewPagerBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count: the root, the tab layout and the view pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        // Links the root view to this binder so later lookups of its binding find this instance.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables or expressions, there is never anything pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static CommonViewPagerBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.common_view_pager, root, attachToRoot);
    }

    public static CommonViewPagerBinder bind(View view, DataBindingComponent bindingComponent) {
        // The tag sits on the layout's root view. Any other value means the view was not inflated
        // from this layout.
        if (!"layout/common_view_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonViewPagerBinder(bindingComponent, view);
    }
}
