/*
 * Binds the more-options layout to a SettingsPresenter. It maps a toolbar, four item rows, a
 * logout text and a version text into fields, and routes clicks on the four rows and the logout
 * text to five presenter methods. One dirty-flag word, guarded by the binding's monitor, records a
 * new presenter (0x1) or a full invalidation (0x2). executeBindings copies and clears it,
 * attaching listeners only after invalidation. Instances are made through inflate or bind, which
 * verify the root view's tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duitsayang.ft.R;
import com.erongdu.wireless.views.appbar.ToolBar;

public class MoreActBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No includes in this layout, so mapBindings is passed null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only one view is looked up by id: the one with id tv_versi, placed in slot 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_versi, 6);
    }

    // views
    public final ToolBar toolBar;
    public final TextView tvVersion;
    // variables
    private SettingsPresenter viewController;
    /**
     * Begins with all bits set; the constructor's invalidateAll turns it into 0x2.
     */
    private long mDirtyFlags = -1;
    private final android.widget.RelativeLayout rlItem1;
    private final android.widget.RelativeLayout rlItem2;
    private final android.widget.RelativeLayout rlItem3;
    private final android.widget.RelativeLayout rlItem4;
    private final android.widget.TextView tvLogout;
    private final android.view.View.OnClickListener tvLogoutAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener rlItem4AndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener rlItem3AndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener rlItem2AndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener rlItem1AndroidViewViewOnClickListener;

    public MoreActBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // Seven slots: tagged views at 0 to 5, the id-looked-up text at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rlItem1 = (android.widget.RelativeLayout) bindings[1];
        // Views located by binding tag have the tag cleared after mapping; tvVersion, found by id,
        // is left as is.
        this.rlItem1.setTag(null);
        this.rlItem2 = (android.widget.RelativeLayout) bindings[2];
        this.rlItem2.setTag(null);
        this.rlItem3 = (android.widget.RelativeLayout) bindings[3];
        this.rlItem3.setTag(null);
        this.rlItem4 = (android.widget.RelativeLayout) bindings[4];
        this.rlItem4.setTag(null);
        this.tvLogout = (android.widget.TextView) bindings[5];
        this.tvLogout.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.tvVersion = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        tvLogoutAndroidViewViewOnClickListener = new OnClickListener(this, 5);
        rlItem4AndroidViewViewOnClickListener = new OnClickListener(this, 4);
        rlItem3AndroidViewViewOnClickListener = new OnClickListener(this, 3);
        rlItem2AndroidViewViewOnClickListener = new OnClickListener(this, 2);
        rlItem1AndroidViewViewOnClickListener = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than adds to, earlier bits; 0x2 is the only bit executeBindings
            // acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no includes, only this binding's flags count as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Other ids return false: this layout accepts only the presenter.
            case 187: // viewController variable id
                setViewController((SettingsPresenter) variable);
                return true;
        }
        return false;
    }

    public void setViewController(SettingsPresenter ViewController) {
        this.viewController = ViewController;
        synchronized (this) {
            // Only bit 0x1 is set, which executeBindings does not test; clicks read the presenter
            // field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        // Schedules a rebind, which runs executeBindings with bit 0x1 and leaves listeners as they
        // are.
        super.requestRebind();
    }

    public SettingsPresenter getViewController() {
        return viewController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: nothing in this layout is observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared together under the lock so a concurrent setter's bit is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsPresenter viewController = this.viewController;

        // Example: only setViewController since the last pass gives dirtyFlags 0x1, and 0x1 & 0x2
        // is 0, so the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rlItem1.setOnClickListener(rlItem1AndroidViewViewOnClickListener);
            this.rlItem2.setOnClickListener(rlItem2AndroidViewViewOnClickListener);
            this.rlItem3.setOnClickListener(rlItem3AndroidViewViewOnClickListener);
            this.rlItem4.setOnClickListener(rlItem4AndroidViewViewOnClickListener);
            this.tvLogout.setOnClickListener(tvLogoutAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case checks the presenter for null at click time; with no presenter the click is
        // dropped.
        switch (sourceId) {
            case 5: {
                // tvLogout
                // viewController
                SettingsPresenter viewController = this.viewController;
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;
                // viewController
                if (viewController != null) {

                    viewControllerJavaLangObjectNull = true;
                }
                if (viewControllerJavaLangObjectNull) {
                    // Source id 5, the logout text.
                    viewController.onLogoutClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // rlItem4
                // viewController
                SettingsPresenter viewController = this.viewController;
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;
                // viewController
                if (viewController != null) {

                    viewControllerJavaLangObjectNull = true;
                }
                if (viewControllerJavaLangObjectNull) {
                    // Source id 4, rlItem4, goes to onProtocolClick.
                    viewController.onProtocolClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // rlItem3
                // viewController
                SettingsPresenter viewController = this.viewController;
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;
                // viewController
                if (viewController != null) {

                    viewControllerJavaLangObjectNull = true;
                }
                if (viewControllerJavaLangObjectNull) {
                    // Source id 3, rlItem3, goes to onIdeaClick.
                    viewController.onIdeaClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // rlItem2
                // viewController
                SettingsPresenter viewController = this.viewController;
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;
                // viewController
                if (viewController != null) {

                    viewControllerJavaLangObjectNull = true;
                }
                if (viewControllerJavaLangObjectNull) {
                    // Source id 2, rlItem2, goes to onBackClick.
                    viewController.onBackClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // rlItem1
                // viewController
                SettingsPresenter viewController = this.viewController;
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;
                // viewController
                if (viewController != null) {

                    viewControllerJavaLangObjectNull = true;
                }
                if (viewControllerJavaLangObjectNull) {
                    // Source id 1, rlItem1, goes to onLoginClick.
                    viewController.onLoginClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static MoreActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MoreActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates layout_more_act through DataBindingUtil, which returns the binding for the
        // inflated root.
        return DataBindingUtil.<MoreActBinding>inflate(inflater, R.layout.layout_more_act, root, attachToRoot, bindingComponent);
    }

    public static MoreActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MoreActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.layout_more_act, null, false), bindingComponent);
    }

    public static MoreActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MoreActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root lacking this layout's tag throws a RuntimeException showing the tag found, null
        // included.
        if (!"layout/layout_more_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreActBinding(bindingComponent, view);
    }

}
