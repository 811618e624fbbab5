/*
 * Wraps the credit work layout. It exposes the three company EditTexts and the toolbar, and sends
 * taps on the submit button to a WorkInfoPresenter. The constructor fills the view slots and calls
 * invalidateAll, which schedules executeBindings. That pass attaches the single click listener,
 * and each later tap runs _internalCallbackOnClick, which reads whatever presenter is set at that
 * moment. Because the presenter is looked up at tap time rather than held by the listener,
 * setViewCtrl may run before or after the first pass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.duitsayang.ft.R;

public class CreditWorkActBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has an id to its slot in the bindings array. Slots 0 and 1 are absent
     * here, so the toolbar and submit button are located through their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_company_name, 2);
        sViewsWithIds.put(R.id.et_company_phone, 3);
        sViewsWithIds.put(R.id.et_company_addre, 4);
    }
    // views
    public final android.widget.EditText etCompanyAddre;
    public final android.widget.EditText etCompanyName;
    public final android.widget.EditText etCompanyPhone;
    private final com.erongdu.wireless.views.NoDoubleClickButton submitButton;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    // variables
    private WorkInfoPresenter viewCtrl;
    /**
     * Bit 0x1 marks a new presenter and bit 0x2 a full rebind. The all-ones start value is
     * replaced by invalidateAll in the constructor before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public CreditWorkActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 5 must equal the highest slot plus one: ids fill slots 2 to 4, the toolbar
        // is slot 0 and the button is slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etCompanyAddre = (android.widget.EditText) bindings[4];
        this.etCompanyName = (android.widget.EditText) bindings[2];
        this.etCompanyPhone = (android.widget.EditText) bindings[3];
        this.submitButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[1];
        // Clears the tag the layout used to place this view in its slot, which leaves the view's
        // tag free for app code.
        this.submitButton.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which is the bit executeBindings needs to wire the
            // button listener.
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
            // 187 is the only id this binding accepts. Any other id returns false, so the caller
            // can tell the value was not taken.
            case 187:
                setViewCtrl((WorkInfoPresenter) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewCtrl(WorkInfoPresenter ViewCtrl) {
        this.viewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about id 187, then a rebind is scheduled to consume
        // the new dirty bit.
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public WorkInfoPresenter getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no change inside the presenter can start a
        // rebind by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock. A setter that runs during this pass
            // therefore sets fresh bits and schedules its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        WorkInfoPresenter viewCtrl = this.viewCtrl;
        // Only a full rebind attaches the listener. A new presenter leaves the listener alone,
        // since the listener reads this.viewCtrl on every tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;
        // viewCtrl
        WorkInfoPresenter viewCtrl = this.viewCtrl;


        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        // A tap before setViewCtrl, or after it is set to null, does nothing.
        if (viewCtrlJavaLangObjectNull) {
            viewCtrl.onSubmitClick(callbackArg_0);
        }
    }

    public static CreditWorkActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form lets a caller pass its
        // own.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CreditWorkActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.credit_work_act, root, attachToRoot, bindingComponent);
    }

    public static CreditWorkActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CreditWorkActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so bind receives the layout's own root to
        // check.
        return bind(inflater.inflate(R.layout.credit_work_act, null, false), bindingComponent);
    }

    public static CreditWorkActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CreditWorkActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of credit_work_act carries this tag. Any other view, including one with a
        // null tag, throws before a binding is built.
        if (!"layout/credit_work_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditWorkActBinding(bindingComponent, view);
    }
}
