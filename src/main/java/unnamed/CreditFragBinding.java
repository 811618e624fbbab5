/*
 * Binds the credit_frag layout to fields and sends taps on five information rows, an agreement row
 * and a submit button to a CreditAuthView. The constructor resolves 17 views, creates seven
 * OnClickListener callbacks with source ids 1 to 7 and calls invalidateAll, so the first
 * executeBindings attaches each listener to its view. Taps come back through
 * _internalCallbackOnClick, which reads the current viewCtrl and calls the handler for that source
 * id. The scroll view, the five image views, the expand layout, the recycler view and the
 * agreement checkbox are exposed only as fields and get no listener here.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.duitsayang.ft.R;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;

public class CreditFragBinding extends ViewDataBinding implements OnClickListener.Listener{
    
    /**
     * There are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Slots 8–16 are found by id: the scroll view, the five image views, the expand layout, the
     * recycler view and the checkbox. Slots 0–7 come from tagged views.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
    	viewIdsMap.put(R.id.scroll, 8);
    	viewIdsMap.put(R.id.IDENTITY_INFORMATION_IV, 9);
    	viewIdsMap.put(R.id.CONTRACT_INFORMATION_IV, 10);
    	viewIdsMap.put(R.id.BASE_INFO_IV, 11);
    	viewIdsMap.put(R.id.WORK_INFORMATION_IV, 12);
    	viewIdsMap.put(R.id.BANKCARD_INFORMATION_IV, 13);
    	viewIdsMap.put(R.id.ll_expand, 14);
    	viewIdsMap.put(R.id.rl_expand_auth, 15);
    	viewIdsMap.put(R.id.checkbox_agreement, 16);
    }
    public final ImageView BANKCARD_INFORMATION_IV;
    public final ImageView BASE_INFO_IV;
    public final ImageView CONTRACT_INFORMATION_IV;
    public final ImageView IDENTITY_INFORMATION_IV;
    public final ImageView WORK_INFORMATION_IV;
    private final LinearLayout agreementLayout;
    public final LinearLayout workInfoLayout;
    public final LinearLayout contactInfoLayout;
    public final CheckBox checkboxAgreement;
    public final LinearLayout baseInfoLayout;
    public final LinearLayout expandLayout;
    public final LinearLayout bankcardInfoLayout;
    public final NoDoubleClickButton submitButton;
    public final LinearLayout identityInfoLayout;
    /**
     * Target of all seven click handlers; while it is null, taps are ignored.
     */
    private CreditAuthView viewCtrl;
    private final View.OnClickListener onClickListener5;
    public final RecyclerView recyclerView;
    private final View.OnClickListener onClickListener4;
    private final View.OnClickListener onClickListener1;
    private final View.OnClickListener onClickListener3;
    public final ScrollView scroll;
    public final ToolBar toolBar;
    private final View.OnClickListener onClickListener2;
    private final View.OnClickListener onClickListener7;
    private final View.OnClickListener onClickListener6;
    // bit 0x1: viewCtrl changed, bit 0x2: full rebind
    private long dirtyFlags = -1L;
    public CreditFragBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 17 is the highest slot used (16) plus one; this count and viewIdsMap must
        // change together with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewIdsMap);
        this.BANKCARD_INFORMATION_IV = (ImageView) bindings[13];
        this.BASE_INFO_IV = (ImageView) bindings[11];
        this.CONTRACT_INFORMATION_IV = (ImageView) bindings[10];
        this.IDENTITY_INFORMATION_IV = (ImageView) bindings[9];
        this.WORK_INFORMATION_IV = (ImageView) bindings[12];
        this.agreementLayout = (LinearLayout) bindings[6];
        // Tags are cleared only on the eight tagged views in slots 0–7. Id-mapped views such as
        // checkboxAgreement and recyclerView are cast and left untouched.
        this.agreementLayout.setTag(null);
        this.workInfoLayout = (LinearLayout) bindings[4];
        this.workInfoLayout.setTag(null);
        this.contactInfoLayout = (LinearLayout) bindings[2];
        this.contactInfoLayout.setTag(null);
        this.checkboxAgreement = (CheckBox) bindings[16];
        this.baseInfoLayout = (LinearLayout) bindings[3];
        this.baseInfoLayout.setTag(null);
        this.expandLayout = (LinearLayout) bindings[14];
        this.bankcardInfoLayout = (LinearLayout) bindings[5];
        this.bankcardInfoLayout.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[7];
        this.submitButton.setTag(null);
        this.identityInfoLayout = (LinearLayout) bindings[1];
        this.identityInfoLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[15];
        this.scroll = (ScrollView) bindings[8];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        onClickListener5 = new OnClickListener(this, 5);
        // Listener ids are fixed per view and must match the cases in _internalCallbackOnClick;
        // the order in which they are created does not matter.
        onClickListener4 = new OnClickListener(this, 4);
        onClickListener1 = new OnClickListener(this, 1);
        onClickListener3 = new OnClickListener(this, 3);
        onClickListener2 = new OnClickListener(this, 2);
        onClickListener7 = new OnClickListener(this, 7);
        onClickListener6 = new OnClickListener(this, 6);
        // Comes last, after every listener exists, so the pending full rebind has all seven to
        // attach.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // dirtyFlags starts at -1, and the constructor's call here replaces it with 0x2.
                // Because this assigns rather than adds, any pending 0x1 bit is cleared.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so setting viewCtrl alone reports pending bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 187 is the only id accepted. Other ids return false and leave viewCtrl unchanged, while
        // a value for 187 that is not a CreditAuthView throws ClassCastException.
        switch (variableId) {
            case 187 :
                setViewCtrl((CreditAuthView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewCtrl(CreditAuthView ViewCtrl) {
        // The assignment sits outside the lock; only the flag update is synchronized, before
        // listeners of property 187 are notified and a rebind is requested.
        this.viewCtrl = ViewCtrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public CreditAuthView getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so flags set while binding runs survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreditAuthView viewCtrl = this.viewCtrl;
        // Bit 0x1 alone triggers no work, because the handlers resolve viewCtrl at click time;
        // only a full rebind wires the listeners.
        if ((dirtyFlags & 0x2L) != 0) {
        	// Wiring by source id: bankcardInfoLayout 5 (onBankClick), baseInfoLayout 3
        	// (onBaseInfoClick), contactInfoLayout 2 (onContactClick), identityInfoLayout 1
        	// (onSignatureClick), workInfoLayout 4 (onWorkClick), agreementLayout 6
        	// (onAgreementClick), submitButton 7 (onConfirmLendClick).
        	this.bankcardInfoLayout.setOnClickListener(this.onClickListener5);
        	this.baseInfoLayout.setOnClickListener(this.onClickListener3);
        	this.contactInfoLayout.setOnClickListener(this.onClickListener2);
        	this.identityInfoLayout.setOnClickListener(this.onClickListener1);
        	this.workInfoLayout.setOnClickListener(this.onClickListener4);
        	this.agreementLayout.setOnClickListener(this.onClickListener6);
        	this.submitButton.setOnClickListener(this.onClickListener7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;
        // Captured once so a concurrent setViewCtrl cannot switch handler objects partway through
        // a tap.
        CreditAuthView viewCtrl = this.viewCtrl;



        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        if (viewCtrlJavaLangObjectNull) {




            // Example: a tap on agreementLayout comes through listener 6 and calls
            // onAgreementClick. checkboxAgreement gets no listener from this class, and any id
            // other than 1–7 matches no case.
            switch(sourceId) {
                case 5: {
                    viewCtrl.onBankClick(callbackArg_0);
                    break;
                }
                case 1: {
                    viewCtrl.onSignatureClick(callbackArg_0);
                    break;
                }
                case 7: {
                    viewCtrl.onConfirmLendClick(callbackArg_0);
                    break;
                }
                case 6: {
                    viewCtrl.onAgreementClick(callbackArg_0);
                    break;
                }
                case 3: {
                    viewCtrl.onBaseInfoClick(callbackArg_0);
                    break;
                }
                case 2: {
                    viewCtrl.onContactClick(callbackArg_0);
                    break;
                }
                case 4: {
                    viewCtrl.onWorkClick(callbackArg_0);
                    break;
                }
            }
        }
    }
    public static CreditFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CreditFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates credit_frag into the given parent and returns this binding
        // type.
        return DataBindingUtil.inflate(inflater, R.layout.credit_frag, root, attachToRoot, bindingComponent);
    }
    public static CreditFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CreditFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; bind checks the root before construction.
        return bind(inflater.inflate(R.layout.credit_frag, null, false), bindingComponent);
    }
    public static CreditFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CreditFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/credit_frag_0. Anything else, null included, throws a
        // RuntimeException with the actual tag in the message.
        if (!"layout/credit_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditFragBinding(bindingComponent, view);
    }
}
