/*
 * Gives typed access to the toolbar, image and text views of layout_applu_success and binds no
 * variables. setVariable rejects every id, and executeBindings only clears the dirty flags. The
 * three child views are located by their resource ids through viewIds rather than by binding tags.
 * The static inflate and bind factories build instances from R.layout.layout_applu_success.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duitsayang.ft.R;
import com.erongdu.wireless.views.appbar.ToolBar;

public class LayoutAppluSuccessBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;
    static {
        // Maps each view's resource id to its slot in the bindings array, and mapBindings fills
        // slots 1 to 3 with the views carrying those ids.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolBar, 1);
        viewIds.put(R.id.tv_tip, 2);
        viewIds.put(R.id.tv_tip1, 3);
    }
    // views
    private final LinearLayout rootLayout;
    public final ToolBar toolBar;
    public final ImageView tipImage;
    public final TextView tipText;
    // dirty flags
    private long dirtyFlags = -1;

    public LayoutAppluSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at index 0 plus the three id-mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Views found by id carry no binding tag, so unlike the root, their tags are not cleared.
        this.toolBar = (ToolBar) bindings[1];
        this.tipImage = (ImageView) bindings[2];
        this.tipText = (TextView) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The only flag is 0x1, and nothing reads it beyond hasPendingBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // The layout declares no variables, so every id is rejected with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass, which makes hasPendingBindings report
        // false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static LayoutAppluSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAppluSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_applu_success, root, attachToRoot, bindingComponent);
    }
    public static LayoutAppluSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAppluSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_applu_success, null, false), bindingComponent);
    }
    public static LayoutAppluSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAppluSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // view must have a tag
        if (!"layout/layout_applu_success_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAppluSuccessBinding(bindingComponent, view);
    }
}
