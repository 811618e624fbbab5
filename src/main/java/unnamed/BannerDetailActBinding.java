/*
 * Binds the banner detail layout, exposing its toolbar and banner image as fields but binding no
 * variables and observing nothing, so each rebind pass only clears the dirty flag. The static bind
 * method checks the root view's layout tag before constructing an instance.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.duitsayang.ft.R;
import com.erongdu.wireless.views.appbar.ToolBar;

public class BannerDetailActBinding extends ViewDataBinding {
    /**
     * Starts all set at -1, and the constructor's invalidateAll narrows it to 0x1;
     * hasPendingBindings stays true until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public final ToolBar toolBar;
    public final ImageView bannerImage;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_image, 1);
    }

    public BannerDetailActBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange has no cases and updateRegistration is never
        // called.
        super(bindingComponent, root, 0);
        // Two view slots: the toolbar at 0 is found by its tag, and the banner image at 1 by its
        // id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        bannerImage = (ImageView) bindings[1];
        toolBar = (ToolBar) bindings[0];
        toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bits, because no view property depends on them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
// batch finished
    }

    public static BannerDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BannerDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.banner_detail_act, root, attachToRoot, bindingComponent);
    }
    public static BannerDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BannerDetailActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.banner_detail_act, null, false), bindingComponent);
    }
    public static BannerDetailActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BannerDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from banner_detail_act fails with a RuntimeException that names
        // the tag found.
        if (!"layout/banner_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BannerDetailActBinding(bindingComponent, view);
    }
}
