/*
 * Shows one String in a TextView inside a LinearLayout. setText stores the value, raises a dirty
 * bit and requests a rebind. executeBindings copies and clears the bits under the lock and pushes
 * the string to the view. Nothing is observed, so only setText or setVariable triggers a refresh.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duitsayang.ft.R;

public class ItemProtocolBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView textView;
    // variables
    private String text;
    // dirty flags
    private long dirtyFlags = -1;

    public ItemProtocolBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields are declared, so there is no updateRegistration call and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Two bound slots: index 0 is the root and index 1 is the TextView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);

        setRootTag(root);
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
        
            // item
            case 75 :
                // Variable id 75 is routed to setText, so the value must be a String or the cast
                // throws ClassCastException.
                setText((String) variable);
                return true;
        }
        return false;
    }

    public void setText(String Text) {
        // Not registered with any observer: the view changes only when this setter is called
        // again.
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public String getText() {
        return text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing under the lock lets a setText call made during binding raise a new bit instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // 0x3 covers both bits, so either a new value or a full invalidate rewrites the text. A
        // null string is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    public static ItemProtocolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProtocolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_protocol, root, attachToRoot, bindingComponent);
    }
    public static ItemProtocolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProtocolBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_protocol, null, false), bindingComponent);
    }
    public static ItemProtocolBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProtocolBinding bind(View view, DataBindingComponent bindingComponent) {
        // view must have a tag
        if (!"layout/item_protocol_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProtocolBinding(bindingComponent, view);
    }
}
