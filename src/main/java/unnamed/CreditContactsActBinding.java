/*
 * Binds the credit_contacts_act layout's views to fields and routes taps on two relation rows, two
 * contact rows and a submit button to an EmergencyContactsView. The constructor resolves the
 * views, creates five OnClickListener callbacks with source ids 1 to 5 and marks a full rebind.
 * The next executeBindings then attaches those listeners. A tap comes back through
 * _internalCallbackOnClick, which reads the current viewCtrl and calls the matching handler.
 * viewCtrl can be set or replaced at any time with setViewCtrl or setVariable, and taps made while
 * it is null do nothing.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duitsayang.ft.R;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;

public class CreditContactsActBinding extends ViewDataBinding implements OnClickListener.Listener{
    
    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Slots 6–11 of the bindings array are found by view id through this map; slots 0–5 come from
     * tagged views.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.tv_relation, 6);
        viewIdsMap.put(R.id.tv_contact_name, 7);
        viewIdsMap.put(R.id.tv_contact_phone, 8);
        viewIdsMap.put(R.id.tv_relation2, 9);
        viewIdsMap.put(R.id.tv_contact_name2, 10);
        viewIdsMap.put(R.id.tv_contact_phone2, 11);
    }
    public final TextView contactName2Text;
    public final TextView contactNameText;
    public final TextView contactPhone2Text;
    public final TextView contactPhoneText;
    private final LinearLayout contact2Layout;
    private final LinearLayout contactLayout;
    private final LinearLayout relationLayout;
    private final View.OnClickListener onClickListener2;
    private final View.OnClickListener onClickListener4;
    private final View.OnClickListener onClickListener5;
    /**
     * Receives every click handler call; while it is null, taps are dropped.
     */
    private EmergencyContactsView viewCtrl;
    private final View.OnClickListener onClickListener1;
    private final View.OnClickListener onClickListener3;
    private final NoDoubleClickButton submitButton;
    public final ToolBar toolBar;
    public final TextView relation2Text;
    public final TextView relationText;
    private final LinearLayout relation2Layout;
    // bit 0x1: viewCtrl changed, bit 0x2: full rebind
    private long dirtyFlags = -1L;
    public CreditContactsActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 12 is the highest slot used (11) plus one, so any view added to the layout
        // means raising this count and the map together.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewIdsMap);
        this.contactName2Text = (TextView) bindings[10];
        this.contactNameText = (TextView) bindings[7];
        this.contactPhone2Text = (TextView) bindings[11];
        this.contactPhoneText = (TextView) bindings[8];
        this.contact2Layout = (LinearLayout) bindings[4];
        // Only the tagged views in slots 0–5 have their tags cleared after lookup; the six
        // id-mapped text views are cast but otherwise left as they are.
        this.contact2Layout.setTag(null);
        this.contactLayout = (LinearLayout) bindings[2];
        this.contactLayout.setTag(null);
        this.relationLayout = (LinearLayout) bindings[1];
        this.relationLayout.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[5];
        this.submitButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.relation2Text = (TextView) bindings[9];
        this.relationText = (TextView) bindings[6];
        this.relation2Layout = (LinearLayout) bindings[3];
        this.relation2Layout.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        onClickListener1 = new OnClickListener(this, 1);
        // Each listener carries a fixed source id that is handed back to _internalCallbackOnClick,
        // so these ids must stay in step with the switch cases there; creation order does not
        // matter.
        onClickListener3 = new OnClickListener(this, 3);
        onClickListener2 = new OnClickListener(this, 2);
        onClickListener5 = new OnClickListener(this, 5);
        onClickListener4 = new OnClickListener(this, 4);
        // Runs last, after all five listeners exist, so the pending rebind has every listener to
        // attach.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at -1, and this call from the constructor replaces it with
                // exactly 0x2. Assigning rather than OR-ing drops any pending 0x1 bit, and
                // executeBindings tests only 0x2 either way.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a setViewCtrl call alone also reports pending work, even
            // though executeBindings does nothing for bit 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 187 is recognised and routed to setViewCtrl; any other id returns false so the
        // caller knows this layout does not take it. A value of the wrong type for 187 throws
        // ClassCastException.
        switch (variableId) {
            case 187 :
                setViewCtrl((EmergencyContactsView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewCtrl(EmergencyContactsView ViewCtrl) {
        // The field is written outside the lock; then bit 0x1 is set, property 187 is announced
        // and a rebind is requested. Null is accepted.
        this.viewCtrl = ViewCtrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public EmergencyContactsView getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means any flag set while binding
        // runs is kept for the next pass; every access to dirtyFlags holds this lock.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmergencyContactsView viewCtrl = this.viewCtrl;
        // Listeners are attached only on a full rebind; they look up viewCtrl at click time, so a
        // new viewCtrl needs no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {
        	// Wiring: relationLayout uses 1 (onRelationOneClick), contactLayout 2
        	// (onPickContact1Click), relation2Layout 3 (onRelationTwoClick), contact2Layout 4
        	// (onPickContact2Click), submitButton 5 (onSubmitClick).
        	this.relationLayout.setOnClickListener(this.onClickListener1);
        	this.contactLayout.setOnClickListener(this.onClickListener2);
        	this.relation2Layout.setOnClickListener(this.onClickListener3);
        	this.contact2Layout.setOnClickListener(this.onClickListener4);
        	this.submitButton.setOnClickListener(this.onClickListener5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so a single tap uses one handler object even if setViewCtrl runs
        // meanwhile.
        EmergencyContactsView viewCtrl = this.viewCtrl;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;



        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        if (viewCtrlJavaLangObjectNull) {




            // Example: a tap on contactLayout arrives with sourceId 2 and calls
            // onPickContact1Click; an id outside 1–5 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    viewCtrl.onRelationOneClick(callbackArg_0);
                    break;
                }
                case 3: {
                    viewCtrl.onRelationTwoClick(callbackArg_0);
                    break;
                }
                case 2: {
                    viewCtrl.onPickContact1Click(callbackArg_0);
                    break;
                }
                case 5: {
                    viewCtrl.onSubmitClick(callbackArg_0);
                    break;
                }
                case 4: {
                    viewCtrl.onPickContact2Click(callbackArg_0);
                    break;
                }
            }
        }
    }
    public static CreditContactsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CreditContactsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates credit_contacts_act into the given parent and returns this
        // binding type.
        return DataBindingUtil.inflate(inflater, R.layout.credit_contacts_act, root, attachToRoot, bindingComponent);
    }
    public static CreditContactsActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CreditContactsActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root through bind before
        // constructing.
        return bind(inflater.inflate(R.layout.credit_contacts_act, null, false), bindingComponent);
    }
    public static CreditContactsActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CreditContactsActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged layout/credit_contacts_act_0, a null tag included, with a
        // RuntimeException that shows the tag found.
        if (!"layout/credit_contacts_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditContactsActBinding(bindingComponent, view);
    }
}
