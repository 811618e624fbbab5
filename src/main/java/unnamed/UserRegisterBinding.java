/*
 * Attaches the password-setting screen's confirm button to a SetPasswordPresenter and exposes the
 * toolbar, both password fields and both show-password checkboxes for callers. No text or model
 * values are bound, so the only work in executeBindings is installing the one click listener on
 * the first pass. After that, each click goes through _internalCallbackOnClick to whatever
 * presenter is held at that moment.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duitsayang.ft.R;

public class UserRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewIdMap;
  static {
    sIncludes = null;
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(R.id.tv_user_pwd, 2);
    sViewIdMap.put(R.id.show_pwd, 3);
    sViewIdMap.put(R.id.tv_user_pwd_affirm, 4);
    sViewIdMap.put(R.id.show_pwd_affirm, 5);
  }
  // views
  private final com.erongdu.wireless.views.NoDoubleClickButton btnRegister;
  public final android.widget.CheckBox cbShowPwd;
  public final android.widget.CheckBox cbShowPwdAffirm;
  public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
  public final android.widget.EditText etPwd;
  public final android.widget.EditText etPwdAffirm;
  // variables
  private SetPasswordPresenter registerViewCtrl;

  private long mDirtyFlags = -1L;

  private final android.view.View.OnClickListener registerCallback;

  /**
   * The single OnClickListener built here carries source id 1; since it is the only one,
   * _internalCallbackOnClick never checks that id.
   */
  public UserRegisterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Zero observed local fields, so nothing is registered for property changes and onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0);
    // Six slots: 0 (toolbar) and 1 (register button) are tagged, and their tags are cleared; 2–5
    // come by id through sViewIdMap and keep their tags.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewIdMap);
    this.btnRegister = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[1];
    this.btnRegister.setTag(null);
    this.cbShowPwd = (android.widget.CheckBox) bindings[3];
    this.cbShowPwdAffirm = (android.widget.CheckBox) bindings[5];
    this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
    this.toolBar.setTag(null);
    this.etPwd = (android.widget.EditText) bindings[2];
    this.etPwdAffirm = (android.widget.EditText) bindings[4];
    setRootTag(root);
    // listeners
    registerCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Flag 1 (0x2) is the only bit executeBindings tests, so setting it is what gives the
            // button its listener.
            mDirtyFlags = 0x2L;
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
    switch(variableId) {
        // registerViewCtrl variable id
        case 187 :
          setRegisterViewCtrl((SetPasswordPresenter) variable);
          break;
        default:
          variableSet = false;
          break;
    }
    return variableSet;
  }

  /**
   * The presenter is read at click time, so after this call clicks reach the new one even though
   * the rebind requested here changes no views. With null, clicks do nothing.
   */
  public void setRegisterViewCtrl(SetPasswordPresenter registerViewCtrl) {
    this.registerViewCtrl = registerViewCtrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(187);
    super.requestRebind();
  }
  public SetPasswordPresenter getRegisterViewCtrl() {
    return registerViewCtrl;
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
      mDirtyFlags = 0;
    }
    SetPasswordPresenter registerViewCtrl = this.registerViewCtrl;
    // The listener is installed on the first pass and then stays; later presenter changes set only
    // 0x1 and skip this block.
    if ((dirtyFlags & 0x2L) != 0) {

        this.btnRegister.setOnClickListener(registerCallback);
    }
  }

  /**
   * Every click is sent to onConfirmClick when a presenter is set and dropped otherwise.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // registerViewCtrl
    SetPasswordPresenter registerViewCtrl = this.registerViewCtrl;
    // registerViewCtrl != null
    boolean registerViewCtrlJavaLangObjectNull = false;



    // registerViewCtrl != null
    registerViewCtrlJavaLangObjectNull = (registerViewCtrl) != (null);
    if (registerViewCtrlJavaLangObjectNull) {




        registerViewCtrl.onConfirmClick(callbackArg_0);
    }
  }
  public static UserRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static UserRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.user_register_act, root, attachToRoot, bindingComponent);
  }
  public static UserRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static UserRegisterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.user_register_act, null, false), bindingComponent);
  }
  public static UserRegisterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static UserRegisterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root not tagged as this layout's binding root, a null tag included, raises a
    // RuntimeException.
    if (!"layout/user_register_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new UserRegisterBinding(bindingComponent, view);
  }
/* flag mapping
    flag 0 (0x1L): registerViewCtrl
    flag 1 (0x2L): null
flag mapping end*/
}
