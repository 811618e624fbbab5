package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.duitsayang.ft.R;
import com.erongdu.wireless.views.appbar.ToolBar;

import me.panavtec.drawableview.DrawableView;

/**
 * Holds the views of main_act and binds no variables. It only hands out typed references to them.
 */
public class MainActBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_calendar, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.bt_cl, 3);
        sViewsWithIds.put(R.id.bt_change_color, 4);
        sViewsWithIds.put(R.id.paintView, 5);
        sViewsWithIds.put(R.id.layout_lend, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.tabs, 8);
    }
    // views
    private final LinearLayout rootContainer;
    public final ToolBar appBar;
    public final Button changeColorButton;
    public final Button clearButton;
    public final FrameLayout content;
    public final LinearLayout layoutCalendar;
    public final LinearLayout layoutLend;
    public final DrawableView paintView;
    public final BottomNavigationBar tabs;

    public MainActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 is the root plus the eight ids above. Adding a view to sViewsWithIds means raising
        // this count to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (ToolBar) bindings[2];
        this.changeColorButton = (Button) bindings[4];
        this.clearButton = (Button) bindings[3];
        this.content = (FrameLayout) bindings[7];
        this.layoutCalendar = (LinearLayout) bindings[1];
        this.layoutLend = (LinearLayout) bindings[6];
        this.rootContainer = (LinearLayout) bindings[0];
        // Only the root was found by binding tag, so only its tag is cleared. The views found by
        // id keep their own tags.
        this.rootContainer.setTag(null);
        this.paintView = (DrawableView) bindings[5];
        this.tabs = (BottomNavigationBar) bindings[8];
        setRootTag(root);
        // Still needed so hasPendingBindings reports pending work until the first pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough with no variables, and executeBindings merely clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is rejected.
        boolean variableSet = false;
            return variableSet;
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
            // There is nothing to update. Clearing the flags only lets hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    /**
     * Inflates the data binding layout with layoutInflater and attaches it to the root container
     * @param inflater LayoutInflater
     * @param root root container
     * @param attachToRoot whether to attach the layout to root container
     * @return data binding layout
     */
    public static MainActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static MainActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.main_act, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the data binding layout with layoutInflater
     * @param inflater LayoutInflater
     * @return data binding layout
     */
    public static MainActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout with layoutInflater
     * @param inflater LayoutInflater
     * @return data binding layout
     */
    public static MainActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's parent-dependent layout_ attributes are not
        // applied.
        return bind(inflater.inflate(R.layout.main_act, null, false), bindingComponent);
    }
    /**
     * Bind a view previously inflated with layout com.duitsayang.ft.R.layout.main_act.
     * @param view View previously inflated with layout com.duitsayang.ft.R.layout.main_act.
     * @return data binding layout
     */
    public static MainActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view previously inflated with layout com.duitsayang.ft.R.layout.main_act.
     * @param view View previously inflated with layout com.duitsayang.ft.R.layout.main_act.
     * @return data binding layout
     */
    public static MainActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for main_act is accepted. Any other view, or a null tag, throws.
        if ("layout/main_act_0".equals(view.getTag())) {
            return new MainActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
