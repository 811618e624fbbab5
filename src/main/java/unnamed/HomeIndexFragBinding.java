/*
 * Binds the home index fragment layout to a HomeController, turning taps on four views into
 * controller calls. Three views share this binding as their click target. Each OnClickListener
 * carries a source id, and _internalCallbackOnClick switches on that id to call the matching
 * controller method, reading viewCtrl at tap time. The apply button instead gets a
 * ViewCtrlClickListener that holds the controller directly and is rebound on every pass that sees
 * a new controller. Bit 0x1 means a new controller and 0x2 a full rebind; executeBindings takes
 * both under the lock and applies only what each bit needs.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.duitsayang.ft.R;
import com.bralalin.ft.module.home.viewControl.HomeController;

public class HomeIndexFragBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are found by id. Slots 0 to 4 hold the scroll view, llAmount, llContent,
        // btnAction and ivBanner.
        sViewsWithIds.put(R.id.tv_lend_status, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.tv_term_title, 7);
        sViewsWithIds.put(R.id.rl_term, 8);
        sViewsWithIds.put(R.id.ll_lend_success, 9);
        sViewsWithIds.put(R.id.tv_lend_success_description, 10);
    }
    // views
    public final android.widget.LinearLayout llContent;
    /**
     * Holds slot 9, which is filled through the id ll_lend_success.
     */
    public final android.widget.RelativeLayout lendSuccessLayout;
    private final android.widget.ScrollView scrollView;
    private final android.widget.LinearLayout llAmount;
    private final android.widget.ImageView ivBanner;
    public final com.erongdu.wireless.views.NoDoubleClickButton btnAction;
    /**
     * Holds slot 8, which is located through the id rl_term and cast to RecyclerView.
     */
    public final android.support.v7.widget.RecyclerView termList;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvLendStatus;
    public final android.widget.TextView tvLendSuccessDescription;
    public final android.widget.TextView tvTermTitle;
    // variables
    private HomeController viewCtrl;
    /**
     * Starts all ones, but the constructor's invalidateAll narrows it to 0x2 before the first
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private ViewCtrlClickListener listener;
    private final android.view.View.OnClickListener onBannerClick;
    private final android.view.View.OnClickListener onContentClick;
    private final android.view.View.OnClickListener onAmountClick;

    public HomeIndexFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 11 covers slots 0 to 10: five tagged views and six found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llContent = (android.widget.LinearLayout) bindings[2];
        this.llContent.setTag(null);
        this.lendSuccessLayout = (android.widget.RelativeLayout) bindings[9];
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.llAmount = (android.widget.LinearLayout) bindings[1];
        this.llAmount.setTag(null);
        this.ivBanner = (android.widget.ImageView) bindings[4];
        this.ivBanner.setTag(null);
        this.btnAction = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[3];
        this.btnAction.setTag(null);
        this.termList = (android.support.v7.widget.RecyclerView) bindings[8];
        this.tvAmount = (android.widget.TextView) bindings[6];
        this.tvLendStatus = (android.widget.TextView) bindings[5];
        this.tvLendSuccessDescription = (android.widget.TextView) bindings[10];
        this.tvTermTitle = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // listeners
        this.onBannerClick = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.onContentClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.onAmountClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. That bit still matches the 0x3 mask, so the apply
            // button listener is refreshed too.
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
            // 187 is the only id accepted. A value that is not a HomeController makes the cast
            // throw ClassCastException.
            case 187:
                setViewCtrl((HomeController) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewCtrl(HomeController ViewCtrl) {
        this.viewCtrl = ViewCtrl;
        synchronized (this) {
            // OR-ing the bit keeps any pending full-rebind bit, so a controller set before the
            // first pass still gets all listeners wired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public HomeController getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeController viewCtrl = this.viewCtrl;
        android.view.View.OnClickListener viewCtrlOnApplyClickAndroidV = null;

        // The 0x3 mask passes on either bit. With a null controller the local stays null, and the
        // apply button's listener is cleared below.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewCtrl != null) {
                // read viewCtrl::onApplyClick
                if (listener == null) {
                    // Created on the first pass that sees a controller, then reused, so later
                    // passes only swap the controller it holds.
                    listener = new ViewCtrlClickListener();
                }
                // bind returns this same listener object for any non-null controller.
                viewCtrlOnApplyClickAndroidV = listener.bind(viewCtrl);

            }
        }
        // The three source-id listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llContent.setOnClickListener(this.onContentClick);
            this.llAmount.setOnClickListener(this.onAmountClick);
            this.ivBanner.setOnClickListener(this.onBannerClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAction.setOnClickListener(viewCtrlOnApplyClickAndroidV);
        }
    }
    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;
        // viewCtrl
        HomeController viewCtrl = this.viewCtrl;
        // Example: a tap on llAmount arrives with sourceId 1 and calls onTermClick. The content
        // area (2) calls onLoanClick and the banner (3) calls onBannerClick. Any other id does
        // nothing.
        switch (sourceId) {
            case 1: {

                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                // Taps that arrive while no controller is set are ignored.
                if (viewCtrlJavaLangObjectNull) {
                    viewCtrl.onTermClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull) {
                    viewCtrl.onLoanClick(callbackArg_0);
                }
                break;
            }
            case 3: {

                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull) {
                    viewCtrl.onBannerClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static HomeIndexFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HomeIndexFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.home_index_frag, root, attachToRoot, bindingComponent);
    }

    public static HomeIndexFragBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HomeIndexFragBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_index_frag, null, false), bindingComponent);
    }

    public static HomeIndexFragBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HomeIndexFragBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of home_index_frag passes this check; any other tag, null included,
        // throws.
        if (!"layout/home_index_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeIndexFragBinding(bindingComponent, view);
    }

    /**
     * Forwards apply taps to one stored controller. The binding keeps a single instance and
     * rebinds it instead of allocating a new listener for each controller.
     */
    public static class ViewCtrlClickListener implements android.view.View.OnClickListener {
        private HomeController viewCtrl;

        public ViewCtrlClickListener bind(HomeController value) {
            this.viewCtrl = value;
            // Returning null for a null controller makes the pass clear the button's listener, so
            // this binding never leaves it attached with no controller.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Uses the controller stored at the last bind, which is replaced only during
            // executeBindings.
            this.viewCtrl.onApplyClick(arg0);
        }
    }
}
