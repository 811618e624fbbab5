/*
 * Binds a BankCardPresenter to layout_bank_card_act, whose root is a ToolBar. The constructor
 * builds one click callback for clickView, and executeBindings attaches it on a full invalidate. A
 * click reaches _internalCallbackOnClick, which reads the current viewCtrl and calls
 * openCreditBank only when one is set. nameText and numText are located by resource id and get no
 * bound values. The static inflate and bind factories build instances from
 * R.layout.layout_bank_card_act.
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

public class LayoutBankCardActBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Id-mapped views fill slots 2 and 3. Slot 0 (the root toolbar) and slot 1 (clickView) are
        // found by binding tag instead.
        viewIds.put(R.id.tv_bank_card_name, 2);
        viewIds.put(R.id.tv_bank_card_num, 3);
    }
    // views
    public final ToolBar toolBar;
    public final TextView nameText;
    public final TextView numText;
    public final TextView clickView;
    // variables
    private BankCardPresenter viewCtrl;
    // callbacks
    private final View.OnClickListener clickListener;
    // dirty flags
    private long dirtyFlags = -1;

    public LayoutBankCardActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.numText = (TextView) bindings[3];
        this.clickView = (TextView) bindings[1];
        this.clickView.setTag(null);

        setRootTag(root);
        // The source id 1 is handed back as sourceId in _internalCallbackOnClick. The listener is
        // created in the constructor, before invalidateAll, so it already exists when the first
        // binding pass attaches it.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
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
        switch (variableId) {
        
            // viewCtrl
            case 187 :
                setViewCtrl((BankCardPresenter) variable);
                return true;
        }
        return false;
    }

    public void setViewCtrl(BankCardPresenter ViewCtrl) {
        // The presenter is stored but not registered as an observable, so only this setter marks
        // it dirty.
        this.viewCtrl = ViewCtrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public BankCardPresenter getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BankCardPresenter viewCtrl = this.viewCtrl;
        // The listener is attached only on a full invalidate (0x2). Setting viewCtrl alone (0x1)
        // needs no reattach, because the callback reads this.viewCtrl at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clickView.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewCtrlJavaLangObjectNull = false;
        // A single read into a local means the null check and the call use the same presenter even
        // if setViewCtrl runs in between. A click with no presenter does nothing.
        BankCardPresenter viewCtrl = this.viewCtrl;

        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        if (viewCtrlJavaLangObjectNull) {
            viewCtrl.openCreditBank(callbackArg_0);
        }
    }
    public static LayoutBankCardActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBankCardActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_bank_card_act, root, attachToRoot, bindingComponent);
    }
    public static LayoutBankCardActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBankCardActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_bank_card_act, null, false), bindingComponent);
    }
    public static LayoutBankCardActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBankCardActBinding bind(View view, DataBindingComponent bindingComponent) {
        // view must have a tag
        if (!"layout/layout_bank_card_act_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBankCardActBinding(bindingComponent, view);
    }
}
