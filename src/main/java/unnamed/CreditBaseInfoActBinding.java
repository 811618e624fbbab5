/*
 * Data-binding class for the credit base-info screen. The constructor maps the inflated views into
 * fields, marks everything dirty and requests a rebind. The first executeBindings then attaches
 * one OnClickListener per clickable view, and each listener calls back into
 * _internalCallbackOnClick with its source id. That id picks the presenter method to call on
 * whatever viewCtrl holds at click time. mDirtyFlags is shared between the setters and
 * executeBindings under the instance lock, so setViewCtrl may run before or after the first bind.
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
import android.widget.TextView;

import com.duitsayang.ft.R;

/**
 * Binds the credit_baseinfo_act layout. The four pickers, the work photo and the submit button
 * send their clicks to the CreditBaseInfoPresenter in viewCtrl.
 */
public class CreditBaseInfoActBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Maps the ids of views that carry no binding tag to their slots in the array that mapBindings
     * returns.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; slots 1 to 6 are the clickable views tagged binding_1 to binding_6.
        sViewsWithIds = new SparseIntArray();
        // The address field and the upload hint get no click handler here, so they are found by id
        // and take slots 7 and 8, after the six tagged views.
        sViewsWithIds.put(R.id.et_live_addr, 7);
        sViewsWithIds.put(R.id.tv_upload_hint, 8);
    }

    public final TextView tvBirthYear;
    public final TextView tvEducation;
    public final TextView tvMarital;
    public final TextView tvSalary;
    public final ImageView ivWorkingImg;
    private final View submitButton;
    public final EditText etLiveAddr;
    public final TextView tvUploadHint;
    private CreditBaseInfoPresenter viewCtrl;
    /**
     * 0x1: viewCtrl changed, 0x2: full rebind (listeners not attached yet).
     */
    private long mDirtyFlags = -1L;
    /**
     * Index i gets source id i + 1, so the order here must match the cases in
     * _internalCallbackOnClick; reordering it would send clicks to the wrong presenter method.
     */
    private final View[] clickViews;

    public CreditBaseInfoActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root, the six tagged views and the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.tvBirthYear = (TextView) bindings[1];
        this.tvEducation = (TextView) bindings[2];
        this.tvMarital = (TextView) bindings[3];
        this.tvSalary = (TextView) bindings[4];
        this.ivWorkingImg = (ImageView) bindings[5];
        this.submitButton = (View) bindings[6];
        this.etLiveAddr = (EditText) bindings[7];
        this.tvUploadHint = (TextView) bindings[8];
        this.clickViews = new View[]{tvBirthYear, tvEducation, tvMarital, tvSalary, ivWorkingImg, submitButton};
        for (View view : clickViews) {
            view.setTag(null);
        }
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because a pending 0x1 is covered by the full
            // rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set means executeBindings has not run since the last change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 187 is BR.viewCtrl.
        if (variableId == 187) {
            setViewCtrl((CreditBaseInfoPresenter) variable);
            return true;
        }
        // Any other variable id does not belong to this layout.
        return false;
    }

    /**
     * The click callbacks read viewCtrl at click time, so no rebind is needed for a new one.
     */
    public void setViewCtrl(CreditBaseInfoPresenter viewCtrl) {
        this.viewCtrl = viewCtrl;
        synchronized (this) {
            // Only marks viewCtrl as changed; executeBindings acts on 0x2 alone, so this bit is
            // simply cleared on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public CreditBaseInfoPresenter getViewCtrl() {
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
            // Read and clear under the lock, so a setter running during the binding pass sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Because the constructor calls
        // invalidateAll, that happens on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source ids 1 to 6 follow the binding_N tags.
            for (int i = 0; i < clickViews.length; i++) {
                clickViews[i].setOnClickListener(new OnClickListener(this, i + 1));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local, so the null check and the call see the same presenter. Clicks
        // made before a presenter is set are ignored.
        CreditBaseInfoPresenter viewCtrl = this.viewCtrl;
        if (viewCtrl == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewCtrl.onAgeClick(callbackArg_0);
                break;
            case 2:
                viewCtrl.onEducationClick(callbackArg_0);
                break;
            case 3:
                viewCtrl.onMaritalClick(callbackArg_0);
                break;
            case 4:
                viewCtrl.onSalaryClick(callbackArg_0);
                break;
            case 5:
                viewCtrl.onPhotoClick(callbackArg_0);
                break;
            // Source id 6 is the submit button. Any id outside 1 to 5 also ends up here.
            default:
                viewCtrl.onSubmitClick(callbackArg_0);
                break;
        }
    }

    public static CreditBaseInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_baseinfo_act, root, attachToRoot);
    }

    public static CreditBaseInfoActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout throws instead of
        // being bound wrongly.
        if (!"layout/credit_baseinfo_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditBaseInfoActBinding(bindingComponent, view);
    }
}
