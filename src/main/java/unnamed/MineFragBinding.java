/*
 * Binds the mine_frag layout's views and sends clicks on four of them to an AccountPagePresenter
 * held in viewCtrl. The constructor maps nine views from the inflated tree, creates one click
 * listener per source id 1 to 4, and marks the binding fully dirty. executeBindings then attaches
 * those listeners, but only when the full-invalidation flag 0x2 is set. Each click reaches
 * _internalCallbackOnClick with its listener's source id, which picks the presenter method to
 * call. Because the presenter is read at click time, setViewCtrl can replace it without
 * reattaching any listener.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.duitsayang.ft.R;

public class MineFragBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives view ids their slots in the bindings array; slots 5 to 8 hold views that carry ids but
     * no bound expressions, so their tags are never cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_orderAmout, 5);
        sViewsWithIds.put(R.id.tv_availableAmout, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.tv_company_phone, 8);
    }
    // views
    public final TextView availableAmountView;
    private final LinearLayout privacyLayout;
    private final ImageView settingsIcon;
    public final TextView companyPhoneView;
    private final LinearLayout agreementLayout;
    private final LinearLayout rootLayout;
    public final TextView orderAmountView;
    private final LinearLayout bankCardLayout;
    public final ScrollView scroll;
    // variables
    private AccountPagePresenter viewCtrl;
    // listeners
    private final android.view.View.OnClickListener bankCardClickListener;
    private final android.view.View.OnClickListener settingsClickListener;
    private final android.view.View.OnClickListener agreementClickListener;
    private final android.view.View.OnClickListener privacyClickListener;

    public MineFragBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills nine slots from the view tree: slot 0 is the root, slots 1 to 4 are the clickable
        // views and slots 5 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.availableAmountView = (TextView) bindings[6];
        this.privacyLayout = (LinearLayout) bindings[3];
        // Clearing the tag once mapBindings has read it leaves the view's tag free for other use.
        this.privacyLayout.setTag(null);
        this.settingsIcon = (ImageView) bindings[1];
        this.settingsIcon.setTag(null);
        this.companyPhoneView = (TextView) bindings[8];
        this.agreementLayout = (LinearLayout) bindings[4];
        this.agreementLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderAmountView = (TextView) bindings[5];
        this.bankCardLayout = (LinearLayout) bindings[2];
        this.bankCardLayout.setTag(null);
        this.scroll = (ScrollView) bindings[7];
        setRootTag(root);
        // listeners
        bankCardClickListener = new OnClickListener(this, 2);
        // Source ids 1 to 4 must match the cases in _internalCallbackOnClick; renumbering one side
        // without the other routes clicks to the wrong presenter method.
        settingsClickListener = new OnClickListener(this, 1);
        agreementClickListener = new OnClickListener(this, 4);
        privacyClickListener = new OnClickListener(this, 3);
        // Sets flag 0x2 so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped; that is harmless because
                // listener attachment depends only on 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction too, because the field starts with all bits set before
            // invalidateAll narrows it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 187 is accepted; any other id changes nothing and returns false.
            case 187 :
                // A value of another type throws ClassCastException here; null passes the cast and
                // clears the presenter.
                setViewCtrl((AccountPagePresenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(AccountPagePresenter ViewCtrl) {
        this.viewCtrl = ViewCtrl;
        synchronized(this) {
            // Flag 0x1 records the new presenter, but executeBindings acts only on 0x2, so this
            // rebind updates no views.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered for id 187 learn that the presenter changed.
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public AccountPagePresenter getViewCtrl() {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under one lock means a change that arrives while
            // bindings run sets fresh flags for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        AccountPagePresenter viewCtrl = this.viewCtrl;
        // Example: after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and all four
        // listeners attach. After only setViewCtrl the flags are 0x1, so 0x1 & 0x2 is 0 and
        // nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.settingsIcon.setOnClickListener(settingsClickListener);
            this.bankCardLayout.setOnClickListener(bankCardClickListener);
            this.privacyLayout.setOnClickListener(privacyClickListener);
            this.agreementLayout.setOnClickListener(agreementClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to presenter calls as follows: 1 is the settings icon, 2 the bank card
        // row, 3 the privacy row and 4 the agreement row. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewCtrl.onMoreClick(callbackArg_0)
                AccountPagePresenter viewCtrl = this.viewCtrl;
                boolean viewCtrlObjectnull = false;
                // A click before setViewCtrl, or after it is given null, is ignored rather than
                // throwing.
                viewCtrlObjectnull = (viewCtrl) != (null);
                if (viewCtrlObjectnull) {


                    viewCtrl.onMoreClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewCtrl.onBankCardClick(callbackArg_0)
                AccountPagePresenter viewCtrl = this.viewCtrl;
                boolean viewCtrlObjectnull = false;
                viewCtrlObjectnull = (viewCtrl) != (null);
                if (viewCtrlObjectnull) {


                    viewCtrl.onBankCardClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewCtrl.onPrivacyClick(callbackArg_0)
                AccountPagePresenter viewCtrl = this.viewCtrl;
                boolean viewCtrlObjectnull = false;
                viewCtrlObjectnull = (viewCtrl) != (null);
                if (viewCtrlObjectnull) {


                    viewCtrl.onPrivacyClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewCtrl.onUserAgreementClick(callbackArg_0)
                AccountPagePresenter viewCtrl = this.viewCtrl;
                boolean viewCtrlObjectnull = false;
                viewCtrlObjectnull = (viewCtrl) != (null);
                if (viewCtrlObjectnull) {


                    viewCtrl.onUserAgreementClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/

    /**
     * Inflates the data binding layout with layoutInflater and attaches it to the root container
     * @param inflater LayoutInflater
     * @param root root container
     * @param attachToRoot whether to attach the layout to root container
     * @return data binding layout
     */
    public static MineFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout with layoutInflater and attaches it to the root container
     * @param inflater LayoutInflater
     * @param root root container
     * @param attachToRoot whether to attach the layout to root container
     * @param bindingComponent dataBindingComponent
     * @return data binding layout
     */
    public static MineFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and pick the binding class for it, optionally
        // attaching the layout to root.
        return DataBindingUtil.inflate(inflater, R.layout.mine_frag, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the data binding layout with layoutInflater
     * @param inflater LayoutInflater
     * @return data binding layout
     */
    public static MineFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout with layoutInflater
     * @param inflater LayoutInflater
     * @return data binding layout
     */
    public static MineFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root element's layout parameters are not applied
        // until the caller adds the view to a container.
        return bind(inflater.inflate(R.layout.mine_frag, null, false), bindingComponent);
    }
    /**
     * Bind a view previously inflated with layout com.duitsayang.ft.R.layout.mine_frag.
     * @param view View previously inflated with layout com.duitsayang.ft.R.layout.mine_frag.
     * @return data binding layout
     */
    public static MineFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view previously inflated with layout com.duitsayang.ft.R.layout.mine_frag.
     * @param view View previously inflated with layout com.duitsayang.ft.R.layout.mine_frag.
     * @return data binding layout
     */
    public static MineFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of a mine_frag inflation carries this tag; a view from any other layout fails
        // the check.
        if ("layout/mine_frag_0".equals(view.getTag())) {
            return new MineFragBinding(bindingComponent, view);
        }
        // Thrown for a wrong or missing tag, including a view whose tag was already cleared by an
        // earlier bind.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
