/*
 * Binds a feedback-entry screen to a FeedbackPresenter. The presenter's feedbackForm supplies an
 * idea string, which is bound both ways to the EditText, and a counter string, which is shown in
 * the TextView. A click on the NoDoubleClickTextView is sent to the presenter's onSubmitClick.
 * Calling setViewCtrl, or a change notice from the observed form, sets bits in mDirtyFlags and
 * requests a rebind; executeBindings then takes and clears those bits under the lock and updates
 * only the views whose masks match. Text typed into the EditText goes back to the form through the
 * inverse listener's setIdea call.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duitsayang.ft.R;

public class MineSettingsIdeaActBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.ll has an id but no binding expression, so mapBindings puts that view at index 4 of
        // the bindings array, where the constructor reads it as relativeLayout.
        sViewsWithIds.put(R.id.ll, 4);
    }
    // views
    public final android.widget.EditText editText;
    public final android.widget.RelativeLayout relativeLayout;
    private final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    private final com.erongdu.wireless.views.NoDoubleClickTextView noDoubleClickTextView;
    public final android.widget.TextView textView;
    // variables
    private FeedbackPresenter mViewCtrl;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    private android.databinding.InverseBindingListener inverseBindingListener = new android.databinding.InverseBindingListener() {
        // Reads the EditText's current text and writes it to viewCtrl.feedbackForm through
        // setIdea. If the presenter or its form is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewCtrl.feedbackForm.idea
            //         is viewCtrl.feedbackForm.setIdea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl
            FeedbackPresenter viewCtrl = mViewCtrl;
            // viewCtrl.feedbackForm
            IdeaInputViewModel viewCtrlFeedbackForm = null;
            // viewCtrl.feedbackForm != null
            boolean viewCtrlFeedbackFormJavaLangObjectNull = false;
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlFeedbackForm = viewCtrl.feedbackForm;

                viewCtrlFeedbackFormJavaLangObjectNull = (viewCtrlFeedbackForm) != (null);
                if (viewCtrlFeedbackFormJavaLangObjectNull) {




                    viewCtrlFeedbackForm.setIdea(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /* flag mapping
        0x1L: viewCtrl.feedbackForm
        0x2L: viewCtrl
        0x4L: viewCtrl.feedbackForm.idea
        0x8L: viewCtrl.feedbackForm.counter
        0x10L: initial binding
    */
    private long mDirtyFlags = -1L;

    public MineSettingsIdeaActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot; slot 0 is given to feedbackForm by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 1);
        // Collects the 5 views into an array by index; index 0 is the root ToolBar, and indices 1
        // to 3 come from the layout's binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[1];
        this.editText.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[4];
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.noDoubleClickTextView = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[3];
        this.noDoubleClickTextView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding bit, so the first executeBindings also installs the text
        // watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x10 is part of every mask tested in executeBindings
                // (0x1f, 0x17, 0x1b), so all views are refreshed.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        switch (variableId) {
            // 187 is the variable id for viewCtrl. Any other id returns false, which tells the
            // caller that this layout has no such variable.
            case 187 : // viewCtrl
                setViewCtrl((FeedbackPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewCtrl(FeedbackPresenter ViewCtrl) {
        // Only the presenter reference is stored; the presenter itself is not observed. Bit 0x2 is
        // in both the 0x17 and the 0x1b masks, so the idea and the counter are both read again
        // from the new presenter's form.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public FeedbackPresenter getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlFeedbackForm((IdeaInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlFeedbackForm(IdeaInputViewModel ViewCtrlFeedbackForm, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole form changed. That sets 0x1, and both text masks include
            // it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // An idea change sets 0x4, and only the EditText mask 0x17 contains 0x4, so the
            // counter view is left alone.
            case 66: { // idea
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // A counter change sets 0x8, which matches only the TextView mask 0x1b.
            case 47: { // counter
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives during
            // binding sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ideaVMIdea = null;
        IdeaInputViewModel viewCtrlFeedbackForm = null;
        java.lang.String ideaVMCounter = null;
        FeedbackPresenter viewCtrl = mViewCtrl;

        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl.feedbackForm
                    viewCtrlFeedbackForm = viewCtrl.feedbackForm;
                }
                // Runs on every dirty pass, so slot 0 always follows the current form: if the
                // presenter or its form was replaced, listening moves to the new object, and a
                // null form clears the slot.
                updateRegistration(0, viewCtrlFeedbackForm);

                // 0x1b is 0x10|0x8|0x2|0x1. For example, an idea-only change leaves 0x4, and 0x4 &
                // 0x1b = 0, so the counter is neither read nor set.
                if ((dirtyFlags & 0x1bL) != 0 && viewCtrlFeedbackForm != null) {
                    // read viewCtrl.feedbackForm.counter
                    ideaVMCounter = viewCtrlFeedbackForm.getCounter();
                }
                if ((dirtyFlags & 0x17L) != 0 && viewCtrlFeedbackForm != null) {
                    // read viewCtrl.feedbackForm.idea
                    ideaVMIdea = viewCtrlFeedbackForm.getIdea();
                }
        }
        // If the presenter or form is null, ideaVMIdea stays null and the EditText is given null
        // text.
        if ((dirtyFlags & 0x17L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, ideaVMIdea);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher and click listener are attached only on the initial pass; they read
            // mViewCtrl when they fire, so a later presenter change does not require reinstalling
            // them.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
            this.noDoubleClickTextView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, ideaVMCounter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewCtrl
        FeedbackPresenter viewCtrl = mViewCtrl;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;



        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        if (viewCtrlJavaLangObjectNull) {


            // The presenter gets the clicked view. A click while no presenter is set does nothing.
            viewCtrl.onSubmitClick(callbackArg_0);
        }
    }

    public static MineSettingsIdeaActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineSettingsIdeaActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.mine_settings_idea_act, root,
                attachToRoot, bindingComponent);
    }

    public static MineSettingsIdeaActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineSettingsIdeaActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.mine_settings_idea_act, null, false), bindingComponent);
    }

    public static MineSettingsIdeaActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineSettingsIdeaActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other view, including an
        // untagged one, causes a RuntimeException.
        if (!"layout/mine_settings_idea_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSettingsIdeaActBinding(bindingComponent, view);
    }
}
