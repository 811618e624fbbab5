/*
 * Binds the web_view_act layout to typed fields for its ToolBar, ProgressBar and WebView, and
 * takes no variable-driven updates. The static inflate and bind methods create an instance, and
 * the constructor maps the views once. The dirty-flag methods then follow the ViewDataBinding
 * rebind cycle, but executeBindings only clears the flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.bralalin.ft.common.ui.ViewCtrl;

public class WebViewActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the two view ids their slots in the bindings array; slot 0 is left for the toolbar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.duitsayang.ft.R.id.progressBar, 1);
        sViewsWithIds.put(com.duitsayang.ft.R.id.webView, 2);
    }

    public final ProgressBar progressBar;
    public final ToolBar toolbar;
    public final WebView webView;
    /**
     * Starts nonzero, so a new binding counts as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1;

    public WebViewActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the toolbar at 0 and the ids registered above at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.progressBar = (ProgressBar) bindings[1];
        this.toolbar = (ToolBar) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.toolbar.setTag(null);
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty; hasPendingBindings stays true until executeBindings resets
            // the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // This id is accepted, but its value is not stored, so nothing in the views changes.
            case 187:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Ignores its argument; getViewCtrl below always returns null.
     */
    public void setViewCtrl(ViewCtrl viewCtrl) {
    }

    public ViewCtrl getViewCtrl() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset but nothing is applied, so a rebind has no visible
            // effect on the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static WebViewActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, inflation goes through DataBindingUtil; the overloads without a parent
     * inflate a detached view and call bind directly.
     */
    public static WebViewActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.duitsayang.ft.R.layout.web_view_act, root, attachToRoot, bindingComponent);
    }

    public static WebViewActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.duitsayang.ft.R.layout.web_view_act, null, false), bindingComponent);
    }

    public static WebViewActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag, so any other view fails here
        // before its children are mapped.
        if (!"layout/web_view_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewActBinding(bindingComponent, view);
    }
}
