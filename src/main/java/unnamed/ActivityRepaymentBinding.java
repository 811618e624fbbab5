/*
 * Binds the repayment screen layout to a RepaymentViewCtrl, keeping a RecyclerView's adapter in
 * step with the controller's item list. The controller leads into a three-level observable chain:
 * the itemList field, the ItemListViewModel it holds, and that model's items list. Each level is
 * registered in its own slot, so a change at any level sets a dirty bit and asks for a rebind. The
 * data binding runtime then calls executeBindings, which takes the bits, re-reads the chain and
 * hands the items and item binder to RecyclerViewBindings.setAdapter.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duitsayang.ft.R;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.bralalin.ft.common.ui.ItemListViewModel;

public class ActivityRepaymentBinding extends ViewDataBinding {
    private RepaymentViewCtrl viewCtrl;
    /**
     * Pending-change bits, guarded by this object's lock: 0x1 is the model, 0x2 the itemList
     * field, 0x4 the items list, 0x8 viewCtrl and 0x10 full invalidation. They start all set at -1
     * until the constructor's invalidateAll narrows them to 0x10.
     */
    private long dirtyFlags = -1L;

    public final ToolBar toolBar;
    public final RecyclerView recyclerView;
    public final TextView jkTv;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only jk_tv is found by resource id, at slot 2; mapBindings finds the toolbar and list at
        // slots 0 and 1 by their binding tags, which are cleared below.
        sViewsWithIds.put(R.id.jk_tv, 2);
    }

    public ActivityRepaymentBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 here is the number of observable slots (0 to 2) used by updateRegistration and
        // onFieldChange; the 3 in mapBindings is the number of view slots.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        jkTv = (TextView) bindings[2];
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        toolBar = (ToolBar) bindings[0];
        toolBar.setTag(null);
        setRootTag(root);
        // The first pass sets the adapter even if no viewCtrl is ever supplied, in which case the
        // items and the binder are both null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch (variableId) {
        case 187 :
            setViewCtrl((RepaymentViewCtrl) variable);
            return true;
        }

        return variableSet;
    }

    public void setViewCtrl(RepaymentViewCtrl viewCtrl) {
        this.viewCtrl = viewCtrl;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read the whole chain from the new controller.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public RepaymentViewCtrl getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model, 1 for the
        // itemList field and 2 for the items list.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((ItemListViewModel) object, fieldId);
        case 1 :
            return onChangeViewModelField((ObservableField<ItemListViewModel>) object, fieldId);
        case 2 :
            return onChangeItems((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemListViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts as a change; notifications with other property ids return false
        // and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelField(ObservableField<ItemListViewModel> ViewModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItems(ObservableList Items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemListViewModel viewModel = null;
        ItemBinder itemBinder = null;
        ObservableField<ItemListViewModel> viewModelField = null;
        ObservableList Items = null;
        RepaymentViewCtrl viewCtrl = this.viewCtrl;

        // Every bit lies inside 0x1f, so any change re-reads the whole chain; for example, flags
        // of 0x4 alone still re-read itemList and the model.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl.itemList
                    viewModelField = viewCtrl.itemList;
                }
                // Each updateRegistration moves its slot's listener to the object just read, and a
                // null drops the listener, so a replaced itemList or model stops notifying this
                // binding.
                updateRegistration(1, viewModelField);


                if (viewModelField != null) {
                    // read viewCtrl.itemList.get()
                    viewModel = viewModelField.get();
                }
                updateRegistration(0, viewModel);

                if (viewModel != null) {
                    // read viewCtrl.itemList.get().items
                    Items = viewModel.items;
                    // read viewCtrl.itemList.get().itemBinder
                    itemBinder = viewModel.itemBinder;
                }
                updateRegistration(2, Items);
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {
            RecyclerViewBindings.setAdapter(recyclerView, RecyclerViewBindings.toItemArg(itemBinder), Items, (AdapterBindingListener) null, (BindingListeners.ItemListener) null);
        }
    }

    public static ActivityRepaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRepaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_repayment, root, attachToRoot, bindingComponent);
    }
    public static ActivityRepaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRepaymentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_repayment, null, false), bindingComponent);
    }
    public static ActivityRepaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRepaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind rejects any view whose root tag is not the one for activity_repayment.
        if (!"layout/activity_repayment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepaymentBinding(bindingComponent, view);
    }
}
