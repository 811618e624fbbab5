/*
 * Binds the lend-confirm layout to a LendConfirmPresenter. It maps the inflated views into fields,
 * attaches click listeners to the amount row, the repayment-plan row, the agreement row and the
 * confirm button, and forwards each click to a presenter method. One dirty-flag word, guarded by
 * the binding's monitor, records pending work: setters and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears them. An included success layout has its own
 * binding, and this binding drives that one's invalidation, pending check and execution. Instances
 * come from the static inflate and bind methods, which check the root view's tag before
 * construction.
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

import com.duitsayang.ft.R;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;

public class LendConfirmBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the single include: inside the view at binding index 1, the success layout is
     * inflated and its binding placed in slot 6 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have an id but no binding tag are found by id and placed in slots 7 to 11 of the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"layout_applu_success"}, new int[]{6}, new int[]{R.layout.layout_applu_success});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_layout, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.rl_term, 9);
        sViewsWithIds.put(R.id.tv_repayment_money, 10);
        sViewsWithIds.put(R.id.checkbox_agreement, 11);
    }

    public final android.widget.CheckBox cbAgreement;
    public final LayoutAppluSuccessBinding layoutAppluSuccess;
    public final android.widget.LinearLayout rlLayout;
    public final android.support.v7.widget.RecyclerView rlTerm;
    // views
    public final ToolBar toolBar;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvRepaymentMoney;
    // variables
    private LendConfirmPresenter viewController;
    /**
     * Bit 0x1 marks a change reported by the included layout, 0x2 a new presenter and 0x4 a full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll replaces
     * the value with 0x4.
     */
    private long mDirtyFlags = -1;
    private final android.widget.RelativeLayout rlTop;
    private final android.widget.RelativeLayout rlAmount;
    private final android.widget.RelativeLayout rlRepayPlan;
    private final android.widget.LinearLayout llAgreement;
    private final NoDoubleClickButton btnConfirm;
    private final android.view.View.OnClickListener btnConfirmAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener rlAmountAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener rlRepayPlanAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener llAgreementAndroidViewViewOnClickListener;

    public LendConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed local fields; slot 0 is the included success
        // layout, whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1);
        // Fills a 12-slot array: tagged views at their tag indices 0 to 5, the include at 6, and
        // the id-looked-up views at 7 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cbAgreement = (android.widget.CheckBox) bindings[11];
        this.layoutAppluSuccess = (LayoutAppluSuccessBinding) bindings[6];
        this.rlTop = (android.widget.RelativeLayout) bindings[1];
        // Views found through binding tags have the tag cleared once mapped; views found by id,
        // such as cbAgreement, are left untouched.
        this.rlTop.setTag(null);
        this.rlAmount = (android.widget.RelativeLayout) bindings[2];
        this.rlAmount.setTag(null);
        this.rlRepayPlan = (android.widget.RelativeLayout) bindings[3];
        this.rlRepayPlan.setTag(null);
        this.llAgreement = (android.widget.LinearLayout) bindings[4];
        this.llAgreement.setTag(null);
        this.btnConfirm = (NoDoubleClickButton) bindings[5];
        this.btnConfirm.setTag(null);
        this.rlLayout = (android.widget.LinearLayout) bindings[7];
        this.rlTerm = (android.support.v7.widget.RecyclerView) bindings[9];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[8];
        this.tvRepaymentMoney = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // listeners
        rlAmountAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        rlRepayPlanAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        llAgreementAndroidViewViewOnClickListener = new OnClickListener(this, 3);
        btnConfirmAndroidViewViewOnClickListener = new OnClickListener(this, 4);
        // Sets bit 0x4 so the first executeBindings attaches the four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any earlier bits are replaced by 0x4, the only bit
            // that attaches listeners.
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its views rebind in the same pass.
        layoutAppluSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings is
        // what runs it.
        if (layoutAppluSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Any other id returns false, telling the caller this layout does not take that
            // variable.
            case 187: // viewController variable id
                setViewController((LendConfirmPresenter) variable);
                return true;
        }
        return false;
    }

    public void setViewController(LendConfirmPresenter ViewController) {
        this.viewController = ViewController;
        synchronized (this) {
            // Only marks bit 0x2. Click handlers read the field when a click happens, so a new
            // presenter takes effect on the next click without the listeners being reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public LendConfirmPresenter getViewController() {
        return viewController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the included layout, is observed; the return value tells the
                // framework whether a rebind is needed.
                return onLayoutAppluSuccessChanged((LayoutAppluSuccessBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutAppluSuccessChanged(LayoutAppluSuccessBinding LayoutAppluSuccess, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true; any other field id is ignored and returns
            // false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change made while bindings
            // execute sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LendConfirmPresenter viewController = this.viewController;

        // Only a full invalidation attaches listeners. Example: after setViewController alone,
        // dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rlAmount.setOnClickListener(rlAmountAndroidViewViewOnClickListener);
            this.rlRepayPlan.setOnClickListener(rlRepayPlanAndroidViewViewOnClickListener);
            this.llAgreement.setOnClickListener(llAgreementAndroidViewViewOnClickListener);
            this.btnConfirm.setOnClickListener(btnConfirmAndroidViewViewOnClickListener);
        }
        // The included binding's pending work runs on every pass, whatever bits were set.
        layoutAppluSuccess.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the presenter at click time and does nothing when it is null, so clicks
        // before setViewController are dropped; the clicked view is passed on to the presenter
        // method.
        switch (sourceId) {
            case 2: {
                // rlRepayPlan
                // viewController
                LendConfirmPresenter viewController = this.viewController;
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;
                // viewController
                if (viewController != null) {

                    viewControllerJavaLangObjectNull = true;
                }
                if (viewControllerJavaLangObjectNull) {
                    viewController.onRepayClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // rlAmount
                // viewController
                LendConfirmPresenter viewController = this.viewController;
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;
                // viewController
                if (viewController != null) {

                    viewControllerJavaLangObjectNull = true;
                }
                if (viewControllerJavaLangObjectNull) {
                    viewController.onSelectAmountClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // llAgreement
                // viewController
                LendConfirmPresenter viewController = this.viewController;
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;
                // viewController
                if (viewController != null) {

                    viewControllerJavaLangObjectNull = true;
                }
                if (viewControllerJavaLangObjectNull) {
                    viewController.onAgreementClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // btnConfirm
                // viewController
                LendConfirmPresenter viewController = this.viewController;
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;
                // viewController
                if (viewController != null) {

                    viewControllerJavaLangObjectNull = true;
                }
                if (viewControllerJavaLangObjectNull) {
                    viewController.onApplyClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static LendConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other overloads without a component do the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LendConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates layout_lend_confirm through DataBindingUtil, which creates the binding for the
        // inflated root.
        return DataBindingUtil.<LendConfirmBinding>inflate(inflater, R.layout.layout_lend_confirm, root, attachToRoot, bindingComponent);
    }

    public static LendConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LendConfirmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.layout_lend_confirm, null, false), bindingComponent);
    }

    public static LendConfirmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LendConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws a
        // RuntimeException whose message shows the tag found, null included.
        if (!"layout/layout_lend_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LendConfirmBinding(bindingComponent, view);
    }

}
