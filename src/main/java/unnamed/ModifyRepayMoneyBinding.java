/*
 * Binds the modify-repay-money layout to a ModifyRepayMoneyAct. It maps the views into fields,
 * attaches click listeners to two cancel views and the confirm text, and routes each click to the
 * activity. One dirty-flag word, guarded by the binding's monitor, records a new controller (0x1)
 * or a full invalidation (0x2). executeBindings copies and clears it and attaches listeners only
 * for the full invalidation. Instances come from inflate or bind, which check the root view's tag
 * first.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duitsayang.ft.R;
import com.bralalin.ft.module.repay.ui.activity.ModifyRepayMoneyAct;

public class ModifyRepayMoneyBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout has no includes, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with an id but no binding tag fill slots 4 to 6 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_layout, 4);
        sViewsWithIds.put(R.id.et_money, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
    }

    // views
    public final EditText etMoney;
    public final LinearLayout llPopLayout;
    public final TextView tvConfirm;
    public final TextView tvTip;
    // variables
    private ModifyRepayMoneyAct viewController;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout llOverlay;
    private final android.widget.LinearLayout llCancel;
    private final android.widget.TextView tvCancel;
    private final android.view.View.OnClickListener tvCancelAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener llCancelAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener tvConfirmAndroidViewViewOnClickListener;

    public ModifyRepayMoneyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Seven slots: tagged views at 0 to 3, id-looked-up views at 4 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etMoney = (EditText) bindings[5];
        this.llOverlay = (LinearLayout) bindings[0];
        // Tag-mapped views have their binding tag cleared; etMoney, llPopLayout and tvTip were
        // found by id and keep theirs.
        this.llOverlay.setTag(null);
        this.llCancel = (android.widget.LinearLayout) bindings[1];
        this.llCancel.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[2];
        this.tvCancel.setTag(null);
        this.llPopLayout = (LinearLayout) bindings[4];
        this.tvConfirm = (TextView) bindings[3];
        this.tvConfirm.setTag(null);
        this.tvTip = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        tvCancelAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        llCancelAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        tvConfirmAndroidViewViewOnClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so earlier bits are dropped in favour of 0x2, the bit that
            // attaches listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No includes here, so only this binding's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Other ids return false, telling the caller the variable does not belong to this
            // layout.
            case 187: // viewController variable id
                setViewController((ModifyRepayMoneyAct) variable);
                return true;
        }
        return false;
    }

    public void setViewController(ModifyRepayMoneyAct ViewController) {
        this.viewController = ViewController;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings; the controller is read when a click
            // arrives, so a new one is used without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 187 changed.
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public ModifyRepayMoneyAct getViewController() {
        return viewController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during execution for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyRepayMoneyAct viewController = this.viewController;

        // Example: setViewController alone leaves 0x1, and 0x1 & 0x2 is 0, so listeners are not
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llCancel.setOnClickListener(llCancelAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(tvCancelAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(tvConfirmAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids 1 and 2, the two cancel views, both call finishAct, and 3 calls modifyMoney;
        // a null controller makes each click do nothing.
        switch (sourceId) {
            case 2: {
                // tvCancel
                // viewController
                ModifyRepayMoneyAct viewController = this.viewController;
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;
                // viewController
                if (viewController != null) {

                    viewControllerJavaLangObjectNull = true;
                }
                if (viewControllerJavaLangObjectNull) {
                    viewController.finishAct(callbackArg_0);
                }
                break;
            }
            case 1: {
                // llCancel
                // viewController
                ModifyRepayMoneyAct viewController = this.viewController;
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;
                // viewController
                if (viewController != null) {

                    viewControllerJavaLangObjectNull = true;
                }
                if (viewControllerJavaLangObjectNull) {
                    viewController.finishAct(callbackArg_0);
                }
                break;
            }
            case 3: {
                // tvConfirm
                // viewController
                ModifyRepayMoneyAct viewController = this.viewController;
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;
                // viewController
                if (viewController != null) {

                    viewControllerJavaLangObjectNull = true;
                }
                if (viewControllerJavaLangObjectNull) {
                    // The clicked view is passed through unchanged.
                    viewController.modifyMoney(callbackArg_0);
                }
                break;
            }
        }
    }

    public static ModifyRepayMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyRepayMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates layout_modify_repay_money through DataBindingUtil, which builds this binding
        // for the root.
        return DataBindingUtil.<ModifyRepayMoneyBinding>inflate(inflater, R.layout.layout_modify_repay_money, root, attachToRoot, bindingComponent);
    }

    public static ModifyRepayMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyRepayMoneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent still goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.layout_modify_repay_money, null, false), bindingComponent);
    }

    public static ModifyRepayMoneyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyRepayMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException naming the tag found, null
        // included.
        if (!"layout/layout_modify_repay_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyRepayMoneyBinding(bindingComponent, view);
    }

}
