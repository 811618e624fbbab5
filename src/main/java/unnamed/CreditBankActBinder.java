/*
 * Binding class for the bank card screen. The constructor maps the views, then marks a full rebind
 * so that the first executeBindings attaches the two click listeners. Clicks arrive through
 * generated callbacks with source id 1 for submit and 2 for the bank label.
 * _internalCallbackOnClick forwards them to whatever presenter viewCtrl holds at that moment.
 * mDirtyFlags is shared between the setters and executeBindings, and is guarded by synchronizing
 * on the binder.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.duitsayang.ft.R;

/**
 * Binds the credit_bank_act layout. It exposes the card fields, the bank label and the optional
 * auth list, and sends the bank-row and submit clicks to the CreditBankCardPresenter in viewCtrl.
 */
public class CreditBankActBinder extends ViewDataBinding implements OnClickListener.Listener {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the submit button and 2 the bank label (tags binding_1/2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_card_number, 3);
        sViewsWithIds.put(R.id.et_confirm_card_number, 4);
        sViewsWithIds.put(R.id.layout_optional_auth, 5);
        sViewsWithIds.put(R.id.tv_auth_count_desc, 6);
        sViewsWithIds.put(R.id.rv_auth_list, 7);
    }

    public final EditText etCardNumber;
    public final EditText etConfirmCardNumber;
    public final TextView tvBankName;
    public final View layoutOptionalAuth;
    public final TextView tvAuthCountDesc;
    public final RecyclerView rvAuthList;
    /**
     * Private, so only the binder attaches a listener to it.
     */
    private final View submitButton;
    private CreditBankCardPresenter viewCtrl;
    /**
     * 0x1: viewCtrl changed, 0x2: full rebind (listeners not attached yet).
     */
    private long mDirtyFlags = -1L;
    /**
     * Built once in the constructor and reused on every rebind, so the same listener objects stay
     * on the views.
     */
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener bankClickListener;

    public CreditBankActBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root plus the seven mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.submitButton = (View) bindings[1];
        this.submitButton.setTag(null);
        this.tvBankName = (TextView) bindings[2];
        this.tvBankName.setTag(null);
        this.etCardNumber = (EditText) bindings[3];
        this.etConfirmCardNumber = (EditText) bindings[4];
        this.layoutOptionalAuth = (View) bindings[5];
        this.tvAuthCountDesc = (TextView) bindings[6];
        this.rvAuthList = (RecyclerView) bindings[7];
        setRootTag(root);
        // The listeners are built after the fields are set, since they call back into this binder.
        this.submitClickListener = new OnClickListener(this, 1);
        this.bankClickListener = new OnClickListener(this, 2);
        // Sets the flags to 0x2 and asks for a rebind, and that rebind is what attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, which changes nothing because
            // executeBindings acts only on 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1, with every bit set, so even before invalidateAll a new binder
            // reports pending work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 187 is BR.viewCtrl.
        if (variableId == 187) {
            // A value of another type throws ClassCastException here.
            setViewCtrl((CreditBankCardPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * The click callbacks read viewCtrl at click time, so no rebind is needed for a new one.
     */
    public void setViewCtrl(CreditBankCardPresenter viewCtrl) {
        this.viewCtrl = viewCtrl;
        synchronized (this) {
            // 0x1 alone changes no view in executeBindings; it only keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binder's viewCtrl property about the change.
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public CreditBankCardPresenter getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one synchronized block, so a setter racing with
            // this pass is left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after construction the flags are 0x2, so the first pass attaches both listeners.
        // A later setViewCtrl sets 0x1, and the next pass only clears it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.tvBankName.setOnClickListener(this.bankClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied to a local so a concurrent setViewCtrl cannot change it between the null check
        // and the call.
        CreditBankCardPresenter viewCtrl = this.viewCtrl;
        // Clicks that arrive before a presenter is set are dropped.
        if (viewCtrl == null) {
            return;
        }
        // Any source id other than 1 goes to the bank picker; the only other id created is 2.
        if (sourceId == 1) {
            viewCtrl.onSubmitClick(callbackArg_0);
        } else {
            viewCtrl.showBankPicker(callbackArg_0);
        }
    }

    public static CreditBankActBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_bank_act, root, attachToRoot);
    }

    public static CreditBankActBinder bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root from any other layout before mapping starts.
        if (!"layout/credit_bank_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditBankActBinder(bindingComponent, view);
    }
}
