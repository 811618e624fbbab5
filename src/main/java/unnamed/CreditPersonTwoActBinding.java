/*
 * Binds the credit_person_two_act layout and forwards taps on two identity rows and a submit
 * button to an IdentityAuthPresenter. The constructor resolves eight views, creates listeners with
 * source ids 1 to 3 and marks a full rebind, after which executeBindings attaches them.
 * _internalCallbackOnClick maps id 1 to onLivenessClick, 2 to onOcrClick and 3 to onSubmitClick.
 * It uses whichever presenter setViewCtrl or setVariable last supplied. The name and id-number
 * edit texts and the two image views are exposed as fields with no listeners.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duitsayang.ft.R;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;

public class CreditPersonTwoActBinding extends ViewDataBinding implements OnClickListener.Listener{
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Slots 4–7 are located by id: faceImage, ocrImage, nameEdit and idNumberEdit. Slots 0–3 come
     * from tagged views.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
    	viewIdsMap.put(R.id.faceImg, 4);
    	viewIdsMap.put(R.id.ocrImg, 5);
    	viewIdsMap.put(R.id.et_id_name, 6);
    	viewIdsMap.put(R.id.et_id_num, 7);
    }
    public final EditText idNumberEdit;
    private final RelativeLayout idBackLayout;
    private final RelativeLayout idFrontLayout;
    /**
     * Receiver of all three click handlers; while it is null, taps do nothing.
     */
    private IdentityAuthPresenter viewCtrl;
    public final ImageView faceImage;
    private final View.OnClickListener onClickListener3;
    public final EditText nameEdit;
    private final View.OnClickListener onClickListener2;
    public final ImageView ocrImage;
    private final View.OnClickListener onClickListener1;
    private final NoDoubleClickButton submitButton;
    public final ToolBar toolBar;
    // bit 0x1: viewCtrl changed, bit 0x2: full rebind
    private long dirtyFlags = -1L;
    public CreditPersonTwoActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, with a highest index of 7; this count must be raised along with viewIdsMap
        // if views are added.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsMap);
        this.idNumberEdit = (EditText) bindings[7];
        this.faceImage = (ImageView) bindings[4];
        this.idBackLayout = (RelativeLayout) bindings[2];
        // Only the tagged views have their tags cleared: the toolbar, both identity layouts and
        // the submit button.
        this.idBackLayout.setTag(null);
        this.idFrontLayout = (RelativeLayout) bindings[1];
        this.idFrontLayout.setTag(null);
        this.nameEdit = (EditText) bindings[6];
        this.ocrImage = (ImageView) bindings[5];
        this.submitButton = (NoDoubleClickButton) bindings[3];
        this.submitButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener3 = new OnClickListener(this, 3);
        // Source ids here must match the cases in _internalCallbackOnClick.
        onClickListener2 = new OnClickListener(this, 2);
        onClickListener1 = new OnClickListener(this, 1);
        // Runs after the listeners are built so the first rebind can attach all three.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // dirtyFlags starts at -1, and the constructor's call here overwrites it with 0x2,
                // discarding any pending 0x1. Every access to the field holds this binding's lock.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including 0x1 alone.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 187. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        switch (variableId) {
            case 187 :
                setViewCtrl((IdentityAuthPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewCtrl(IdentityAuthPresenter ViewCtrl) {
        // Null is allowed and leaves taps with no effect until a presenter is set.
        this.viewCtrl = ViewCtrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public IdentityAuthPresenter getViewCtrl() {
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
            // Flags are read and reset together under the lock, so a change made during binding is
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IdentityAuthPresenter viewCtrl = this.viewCtrl;
        // idFrontLayout gets id 1, idBackLayout id 2 and submitButton id 3. A pass with only bit
        // 0x1 does nothing, since taps resolve viewCtrl when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
        	this.idFrontLayout.setOnClickListener(this.onClickListener1);
        	this.idBackLayout.setOnClickListener(this.onClickListener2);
        	this.submitButton.setOnClickListener(this.onClickListener3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per tap so one call uses one presenter. Example: tapping idBackLayout arrives
        // as sourceId 2 and calls onOcrClick; a null presenter or an unknown id does nothing.
        IdentityAuthPresenter viewCtrl = this.viewCtrl;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;



        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        if (viewCtrlJavaLangObjectNull) {




            switch(sourceId) {
                case 1: {
                    viewCtrl.onLivenessClick(callbackArg_0);
                    break;
                }
                case 2: {
                    viewCtrl.onOcrClick(callbackArg_0);
                    break;
                }
                case 3: {
                    viewCtrl.onSubmitClick(callbackArg_0);
                    break;
                }
            }
        }
    }
    public static CreditPersonTwoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CreditPersonTwoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates credit_person_two_act into the given parent and returns this
        // binding type.
        return DataBindingUtil.inflate(inflater, R.layout.credit_person_two_act, root, attachToRoot, bindingComponent);
    }
    public static CreditPersonTwoActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CreditPersonTwoActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.credit_person_two_act, null, false), bindingComponent);
    }
    public static CreditPersonTwoActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CreditPersonTwoActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root's tag is layout/credit_person_two_act_0; a
        // null tag fails too.
        if (!"layout/credit_person_two_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditPersonTwoActBinding(bindingComponent, view);
    }
}
