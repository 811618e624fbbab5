/*
 * Binds the shared list-screen layout to a PageViewModel, driving a placeholder, a loading tips
 * panel, a swipe-to-load container and a RecyclerView from the model's observable fields. Each of
 * six observable slots feeds one dirty bit, and setting the controller or invalidating adds two
 * more. executeBindings takes the bits, re-reads only the groups whose mask matches and
 * re-registers what it reads. It then pushes the values into the views through
 * CommonBindingAdapters, ViewBindingAdapter and RecyclerViewBindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.duitsayang.ft.R;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.bralalin.ft.common.BaseSwipeLoadListener;
import com.bralalin.ft.common.ui.ItemListViewModel;
import com.bralalin.ft.common.ui.PageViewModel;

public class CommonListViewModelViewBinding extends ViewDataBinding {
    /**
     * These views are held privately and are updated only by executeBindings.
     */
    private final PlaceholderLayout placeholderLayout;
    private final RelativeLayout tipsContainer;
    private final SwipeToLoadLayout swipeToLoadLayout;
    private PageViewModel viewCtrl;
    /**
     * Pending-change bits, guarded by this object's lock: 0x1 is the item model, 0x2 the itemList
     * field, 0x4 the items list, 0x8 the loading field, 0x10 the listState field, 0x20
     * placeholderVisibility, 0x40 viewCtrl and 0x80 full invalidation.
     */
    private long dirtyFlags = -1L;

    public final RecyclerView recyclerView;
    public final TextView tips1;
    public final TextView tips2;
    public final ToolBar toolBar;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // tips1 and tips2 are found by resource id at slots 5 and 6; the other views are found by
        // binding tag and have that tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips1, 5);
        sViewsWithIds.put(R.id.tips2, 6);
    }

    public CommonListViewModelViewBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observable slots (0 to 5) for updateRegistration; 7 is the number of
        // view slots for mapBindings.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        placeholderLayout = (PlaceholderLayout) bindings[1];
        placeholderLayout.setTag(null);
        tipsContainer = (RelativeLayout) bindings[2];
        tipsContainer.setTag(null);
        swipeToLoadLayout = (SwipeToLoadLayout) bindings[3];
        swipeToLoadLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[4];
        recyclerView.setTag(null);
        tips1 = (TextView) bindings[5];
        tips2 = (TextView) bindings[6];
        toolBar = (ToolBar) bindings[0];
        toolBar.setTag(null);
        setRootTag(root);
        // Sets bit 0x80, which every mask in executeBindings contains, so the first pass applies
        // every view, including the layout manager that nothing else sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L;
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
            setViewCtrl((PageViewModel) variable);
            return true;
        }

        return variableSet;
    }

    public void setViewCtrl(PageViewModel viewCtrl) {
        this.viewCtrl = viewCtrl;
        synchronized(this) {
            // Bit 0x40 is in every group mask except the layout-manager one, so a new controller
            // re-reads all its fields but keeps the current layout manager.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public PageViewModel getViewCtrl() {
        return viewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 item model, 1 itemList, 2 items, 3
        // loading, 4 listState, 5 placeholderVisibility. Each handler sets its bit and returns
        // true only for fieldId 0; any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((ItemListViewModel) object, fieldId);
        case 1 :
            return onChangeViewModelField((ObservableField<ItemListViewModel>) object, fieldId);
        case 2 :
            return onChangeItems((ObservableList) object, fieldId);
        case 3 :
            return onChangeTipsVisibility((ObservableField<Boolean>) object, fieldId);
        case 4 :
            return onChangeListener((ObservableField<BaseSwipeLoadListener>) object, fieldId);
        case 5 :
            return onChangePlaceholderState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemListViewModel ViewModel, int fieldId) {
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
    /**
     * Slot 3 holds viewCtrl.loading, whose value shows or hides tipsContainer.
     */
    private boolean onChangeTipsVisibility(ObservableField<Boolean> TipsVisibilityField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds viewCtrl.listState, the listener handed to the swipe layout.
     */
    private boolean onChangeListener(ObservableField<BaseSwipeLoadListener> ListenerField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds viewCtrl.placeholderVisibility, the int state passed to the placeholder.
     */
    private boolean onChangePlaceholderState(ObservableInt PlaceholderStateField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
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
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemListViewModel viewModel = null;
        PlaceholderLayout.OnReloadListener placeholderListener = null;
        ObservableField<ItemListViewModel> viewModelField = null;
        ObservableList Items = null;
        ObservableField<Boolean> loadingField = null;
        // These defaults apply when a link is missing: state 0, spacing 0, clipToPadding false,
        // and null items, binder, listener and loading.
        int placeholderState = 0;
        float itemSpacing = 0;
        PageViewModel viewCtrl = this.viewCtrl;
        BaseSwipeLoadListener loadListener = null;
        boolean clipToPadding = false;
        Boolean loading = null;
        ItemBinder itemBinder = null;
        ObservableField<BaseSwipeLoadListener> listenerField = null;
        ObservableInt viewCtrlPlaceholderStateField = null;
        int itemSpace = 0;

        if ((dirtyFlags & 0xffL) != 0) {

            // 0xe0 is 0x80, 0x40 and 0x20, so the placeholder is re-read only on invalidation, on
            // a new controller or when its own field changes.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewCtrl != null) {
                        // read viewCtrl.placeholderCallback
                        placeholderListener = (PlaceholderLayout.OnReloadListener) viewCtrl.placeholderCallback;
                        // read viewCtrl.placeholderVisibility
                        viewCtrlPlaceholderStateField = viewCtrl.placeholderVisibility;
                    }
                    // Re-registering slot 5 moves the listener to the current field; with a null
                    // controller it unregisters.
                    updateRegistration(5, viewCtrlPlaceholderStateField);


                    if (viewCtrlPlaceholderStateField != null) {
                        // read viewCtrl.placeholderVisibility.get()
                        placeholderState = viewCtrlPlaceholderStateField.get();
                    }

            }
            // 0xc7 covers the three levels of the item chain plus 0x40 and 0x80; a change at any
            // level re-reads all three, because a new itemList or model can bring a different
            // items list and binder.
            if ((dirtyFlags & 0xc7L) != 0) {


                    if (viewCtrl != null) {
                        // read viewCtrl.itemList
                        viewModelField = viewCtrl.itemList;
                    }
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

                // 0xc3 leaves out 0x4, so a change to the items alone resets the adapter without
                // recomputing spacing; for example, flags of 0x4 enter the outer block but skip
                // this one.
                if ((dirtyFlags & 0xc3L) != 0 && viewModel != null) {
                    // The int cast truncates: a spacing of 8.5 gives an item space of 8, while the
                    // top padding below gets 8.5.
                    itemSpace = (int) viewModel.getItemSpacing();
                    itemSpacing = viewModel.getItemSpacing();
                    clipToPadding = viewModel.isCompact;
                }
            }

            // The loading field (0xc8) and listState (0xd0) follow the same pattern, each re-read
            // on its own bit, 0x40 or 0x80.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewCtrl != null) {
                        // read viewCtrl.loading
                        loadingField = viewCtrl.loading;
                    }
                    updateRegistration(3, loadingField);


                    if (loadingField != null) {
                        // read viewCtrl.loading.get()
                        loading = loadingField.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewCtrl != null) {
                        // read viewCtrl.listState
                        listenerField = viewCtrl.listState;
                    }
                    updateRegistration(4, listenerField);


                    if (listenerField != null) {
                        // read viewCtrl.listState.get()
                        loadListener = listenerField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {
            CommonBindingAdapters.setPlaceholderState(placeholderLayout, placeholderState, placeholderListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A null or unset loading value counts as false.
            CommonBindingAdapters.setVisible(tipsContainer, Boolean.TRUE.equals(loading));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            CommonBindingAdapters.setLoadListener(swipeToLoadLayout, loadListener);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            recyclerView.setClipToPadding(clipToPadding);
            ViewBindingAdapter.setPaddingTop(recyclerView, itemSpacing);
            // Row spacing and top padding both come from getItemSpacing.
            CommonBindingAdapters.setItemSpace(recyclerView, itemSpace);
        }
        // Only 0x80 sets the layout manager, so it is installed on the first pass and after
        // invalidateAll, but not on a controller change.
        if ((dirtyFlags & 0x80L) != 0) {
            RecyclerViewBindings.setLayoutManager(recyclerView, LayoutManagers.linear());
        }
        // Runs for any item-chain change, including 0x4 alone, and passes null items or binder
        // when the chain is broken.
        if ((dirtyFlags & 0xc7L) != 0) {
            RecyclerViewBindings.setAdapter(recyclerView, RecyclerViewBindings.toItemArg(itemBinder), Items, (AdapterBindingListener) null, (BindingListeners.ItemListener) null);
        }
    }

    public static CommonListViewModelViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommonListViewModelViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.common_list_view_model_view, root, attachToRoot, bindingComponent);
    }
    public static CommonListViewModelViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommonListViewModelViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.common_list_view_model_view, null, false), bindingComponent);
    }
    public static CommonListViewModelViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonListViewModelViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from common_list_view_model_view fails with a RuntimeException
        // that includes the tag found.
        if (!"layout/common_list_view_model_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonListViewModelViewBinding(bindingComponent, view);
    }
}
