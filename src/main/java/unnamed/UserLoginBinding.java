/*
 * Connects the login screen's views to a RegisterPresenter and the RegisterViewModel it returns
 * from getViewModel. Setting the presenter, or a change the observed view model reports, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * uses masks to update only what they affect: the phone and password text, the login and get-code
 * click listeners, and the text watchers and link listeners that are installed once. Typing flows
 * the other way: pwdWatcher and phoneWatcher copy EditText text into the view model. Clicks on the
 * register link, the forget link and the third-login area reach _internalCallbackOnClick, keyed by
 * source id.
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

/**
 * Implementing OnClickListener.Listener lets the three shared OnClickListener instances built in
 * the constructor call back into _internalCallbackOnClick with their own source id.
 */
public class UserLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewIdMap;
  static {
    sIncludes = null;
    // Slot 8 of the bindings array is found by view id instead of by binding tag; sIncludes stays
    // null, so no included sub-layout is bound.
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(R.id.show_pwd, 8);
  }
  // views
  public final android.widget.EditText etPassword;
  private final android.widget.TextView tvRegisterLink;
  private final android.widget.TextView tvForgetLink;
  private final com.erongdu.wireless.views.NoDoubleClickButton btnLogin;
  private final android.widget.LinearLayout llThirdLogin;
  public final android.widget.CheckBox cbShowPwd;
  public final com.erongdu.wireless.views.editText.ClearEditText etPhone;
  public final com.erongdu.wireless.views.TimeButton btnGetCode;
  public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
  // variables
  private RegisterPresenter loginViewCtrl;
  // listeners
  private UserLoginBinding.TimeButtonClickListenerImpl timeBtnClickListener;
  /**
   * This and timeBtnClickListener are created on the first pass that has a presenter, then reused;
   * later passes only repoint them at the current presenter.
   */
  private UserLoginBinding.LoginButtonClickListenerImpl loginBtnClickListener;
  /**
   * This is the write-back half of the password binding: when etPassword's text changes, the text
   * is copied into the view model through setPassword. If the presenter or its view model is null
   * at that moment, the typed text is not stored, and nothing is kept for later.
   */
  private android.databinding.InverseBindingListener pwdWatcher = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of loginViewCtrl.loginVM.password
          //         is loginViewCtrl.loginVM.setPassword((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
          // localize variables for thread safety
          // loginViewCtrl
          RegisterPresenter loginViewCtrl = UserLoginBinding.this.loginViewCtrl;
          // loginViewCtrl.loginVM
          RegisterViewModel loginViewCtrlLoginVM = null;
          // loginViewCtrl != null
          boolean loginViewCtrlJavaLangObjectNull = false;
          // loginViewCtrl.loginVM != null
          boolean loginViewCtrlLoginVMJavaLangObjectNull = false;



          loginViewCtrlJavaLangObjectNull = (loginViewCtrl) != (null);
          if (loginViewCtrlJavaLangObjectNull) {

              // The view model is fetched again on every change, so a presenter that swaps its
              // view model gets the next keystroke in the new one.
              loginViewCtrlLoginVM = loginViewCtrl.getViewModel();

              loginViewCtrlLoginVMJavaLangObjectNull = (loginViewCtrlLoginVM) != (null);
              if (loginViewCtrlLoginVMJavaLangObjectNull) {


                  loginViewCtrlLoginVM.setPassword(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Works like pwdWatcher but reads etPhone and calls setPhone; the two watchers share nothing but
   * loginViewCtrl.
   */
  private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of loginViewCtrl.loginVM.phone
          //         is loginViewCtrl.loginVM.setPhone((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
          // localize variables for thread safety
          // loginViewCtrl
          RegisterPresenter loginViewCtrl = UserLoginBinding.this.loginViewCtrl;
          // loginViewCtrl.loginVM
          RegisterViewModel loginViewCtrlLoginVM = null;
          // loginViewCtrl != null
          boolean loginViewCtrlJavaLangObjectNull = false;
          // loginViewCtrl.loginVM != null
          boolean loginViewCtrlLoginVMJavaLangObjectNull = false;



          loginViewCtrlJavaLangObjectNull = (loginViewCtrl) != (null);
          if (loginViewCtrlJavaLangObjectNull) {

              loginViewCtrlLoginVM = loginViewCtrl.getViewModel();

              loginViewCtrlLoginVMJavaLangObjectNull = (loginViewCtrlLoginVM) != (null);
              if (loginViewCtrlLoginVMJavaLangObjectNull) {


                  loginViewCtrlLoginVM.setPhone(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };

  /**
   * One bit per watched source, as listed in the flag mapping at the end of the class. The
   * starting -1 is replaced by the constructor's invalidateAll before any pass runs. This field is
   * read and written only inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  private final android.view.View.OnClickListener forgetLinkCallback;
  private final android.view.View.OnClickListener registerLinkCallback;
  private final android.view.View.OnClickListener thirdLoginCallback;

  public UserLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 is the number of observed local fields; slot 0 is the view model registered in
    // executeBindings.
    super(bindingComponent, root, 1);
    // Nine slots: 0–7 come from tagged views in the layout and 8 from R.id.show_pwd through
    // sViewIdMap. The casts below depend on that layout order.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewIdMap);
    this.etPassword = (android.widget.EditText) bindings[2];
    // Each tagged view has its binding tag cleared once it is located; cbShowPwd is found by id
    // and is left untouched.
    this.etPassword.setTag(null);
    this.tvRegisterLink = (android.widget.TextView) bindings[4];
    this.tvRegisterLink.setTag(null);
    this.tvForgetLink = (android.widget.TextView) bindings[5];
    this.tvForgetLink.setTag(null);
    this.btnLogin = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[6];
    this.btnLogin.setTag(null);
    this.llThirdLogin = (android.widget.LinearLayout) bindings[7];
    this.llThirdLogin.setTag(null);
    this.cbShowPwd = (android.widget.CheckBox) bindings[8];
    this.etPhone = (com.erongdu.wireless.views.editText.ClearEditText) bindings[1];
    this.etPhone.setTag(null);
    this.btnGetCode = (com.erongdu.wireless.views.TimeButton) bindings[3];
    this.btnGetCode.setTag(null);
    this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
    this.toolBar.setTag(null);
    setRootTag(root);
    // listeners
    forgetLinkCallback = new OnClickListener(this, 2);
    // The second argument is the source id passed back to _internalCallbackOnClick: 1 for the
    // register link, 2 for the forget link and 3 for the third-login layout.
    registerLinkCallback = new OnClickListener(this, 1);
    thirdLoginCallback = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only flag 4 (0x10) is set. Every mask in executeBindings includes it, so a full pass
            // still refreshes all the views, and 0x10 alone also installs the text watchers and
            // link listeners.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any flag is set that executeBindings has not yet consumed.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any id other than 187 returns false, telling the caller this layout has no such variable. A
    // value of the wrong type fails the cast with a ClassCastException.
    boolean variableSet = true;
    switch(variableId) {
        // loginViewCtrl variable id
        case 187 :
          setLoginViewCtrl((RegisterPresenter) variable);
          break;
        default:
          variableSet = false;
          break;
    }
    return variableSet;
  }

  /**
   * The presenter is stored before flag 1 (0x2) is set, so the pass that follows sees it. 0x2 is
   * in the 0x12, 0x1b and 0x17 masks, so one call re-reads the view model, both texts and both
   * button listeners. Passing null clears those listeners and writes null text to both fields on
   * that pass.
   */
  public void setLoginViewCtrl(RegisterPresenter loginViewCtrl) {
    this.loginViewCtrl = loginViewCtrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(187);
    super.requestRebind();
  }
  public RegisterPresenter getLoginViewCtrl() {
    return loginViewCtrl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the view model registered by updateRegistration; returning true means a
    // rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onLoginVMChange((RegisterViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onLoginVMChange(RegisterViewModel LoginVM, int fieldId) {
    // Field id 0 means the whole view model changed and sets flag 0 (0x1), which refreshes both
    // texts. 109 sets only the phone flag (0x4), and 117 sets only the password flag (0x8). Any
    // other field id returns false and changes nothing.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 109: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case 117: {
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
      // The flags are read and cleared in one locked step; a change that arrives during this pass
      // sets fresh bits and gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String loginViewCtrlLoginVMPassword = null;
    UserLoginBinding.TimeButtonClickListenerImpl loginViewCtrlOnRetryClickAndroidViewViewOnClickListener = null;
    java.lang.String loginViewCtrlLoginVMPhone = null;
    UserLoginBinding.LoginButtonClickListenerImpl loginViewCtrlOnNextClickAndroidViewViewOnClickListener = null;
    // localize variables for thread safety
    // loginViewCtrl
    RegisterPresenter loginViewCtrl = this.loginViewCtrl;
    // loginViewCtrl.loginVM
    RegisterViewModel loginViewCtrlLoginVM = null;
    // loginViewCtrl != null
    boolean loginViewCtrlJavaLangObjectNull = false;


    // 0x1f covers all five flags, so the view model is read whenever anything at all is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x12 means the presenter flag or the first-pass flag is set; only then are the button
        // listeners rebuilt.
        if ((dirtyFlags & 0x12L) != 0) {



            loginViewCtrlJavaLangObjectNull = (loginViewCtrl) != (null);
            if (loginViewCtrlJavaLangObjectNull) {




                // setValue returns null when given null, so with no presenter both buttons end up
                // with no click listener. With a presenter, the cached instance is reused and
                // pointed at it.
                loginViewCtrlOnRetryClickAndroidViewViewOnClickListener = ((timeBtnClickListener == null) ? (timeBtnClickListener = new UserLoginBinding.TimeButtonClickListenerImpl()) : timeBtnClickListener).setValue(loginViewCtrl);
                loginViewCtrlOnNextClickAndroidViewViewOnClickListener = ((loginBtnClickListener == null) ? (loginBtnClickListener = new UserLoginBinding.LoginButtonClickListenerImpl()) : loginBtnClickListener).setValue(loginViewCtrl);
            }
        }


                if (loginViewCtrl != null) {
                    // read loginViewCtrl.loginVM
                    loginViewCtrlLoginVM = loginViewCtrl.getViewModel();
                }
        // Registers the current view model as observed field 0, so its property changes arrive in
        // onFieldChange; passing null drops any earlier registration.
        updateRegistration(0, loginViewCtrlLoginVM);

        // Example: a password-only change gives dirtyFlags 0x8. Since 0x8 & 0x1b = 0x8, the
        // password is read, while 0x8 & 0x17 = 0 skips the phone.
        if ((dirtyFlags & 0x1bL) != 0) {

            if (loginViewCtrlLoginVM != null) {
                // read loginViewCtrl.loginVM.password
                loginViewCtrlLoginVMPassword = loginViewCtrlLoginVM.getPassword();
            }
        }
        // A phone-only change (0x4) enters here, since 0x4 & 0x17 = 0x4, but it skips the password
        // block because 0x4 & 0x1b = 0.
        if ((dirtyFlags & 0x17L) != 0) {



            if (loginViewCtrlLoginVM != null) {
                // read loginViewCtrl.loginVM.phone
                loginViewCtrlLoginVMPhone = loginViewCtrlLoginVM.getPhone();
            }
        }
    }
    // With no view model on this pass, the password field is given null text.
    if ((dirtyFlags & 0x1bL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, loginViewCtrlLoginVMPassword);
    }
    // Only a pass after invalidateAll sets 0x10. The watchers read loginViewCtrl when they run, so
    // they need no reinstall when the presenter changes.
    if ((dirtyFlags & 0x10L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdWatcher);
        this.tvRegisterLink.setOnClickListener(registerLinkCallback);
        this.tvForgetLink.setOnClickListener(forgetLinkCallback);
        this.llThirdLogin.setOnClickListener(thirdLoginCallback);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
    }
    // These listeners are null when loginViewCtrl was null on this pass, which removes click
    // handling from both buttons.
    if ((dirtyFlags & 0x12L) != 0) {

        this.btnLogin.setOnClickListener(loginViewCtrlOnNextClickAndroidViewViewOnClickListener);
        this.btnGetCode.setOnClickListener(loginViewCtrlOnRetryClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x17L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, loginViewCtrlLoginVMPhone);
    }
  }
  // Listener Stub Implementations
  public static class LoginButtonClickListenerImpl implements android.view.View.OnClickListener{
    private RegisterPresenter value;
    /**
     * Returns null instead of this for a null presenter, so the result can go straight to
     * setOnClickListener and clear it.
     */
    public LoginButtonClickListenerImpl setValue(RegisterPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls onNextClick on the presenter given to the last setValue.
      this.value.onNextClick(arg0); 
    }
}
  public static class TimeButtonClickListenerImpl implements android.view.View.OnClickListener{
    private RegisterPresenter value;
    public TimeButtonClickListenerImpl setValue(RegisterPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls onRetryClick on the presenter given to the last setValue.
      this.value.onRetryClick(arg0); 
    }
}
  
  /**
   * All three shared OnClickListener instances land here, with sourceId being the id given in the
   * constructor. The presenter is read once; each case does nothing when it is null, and an
   * unknown id is ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // loginViewCtrl.onSocialLoginClick((android.view.View) callbackArg_0)
    // loginViewCtrl
    RegisterPresenter loginViewCtrl = this.loginViewCtrl;
    // loginViewCtrl != null
    boolean loginViewCtrlJavaLangObjectNull = false;
    // loginViewCtrl.startFacebookLogin((android.view.View) callbackArg_0)
    // loginViewCtrl
    RegisterPresenter loginViewCtrl1 = loginViewCtrl;
    // loginViewCtrl != null
    boolean loginViewCtrl1JavaLangObjectNull = false;
    // loginViewCtrl.onLoginClick((android.view.View) callbackArg_0)
    // loginViewCtrl
    RegisterPresenter loginViewCtrl2 = loginViewCtrl;
    // loginViewCtrl != null
    boolean loginViewCtrl2JavaLangObjectNull = false;



    // Case 1 is the register link, 2 the forget link and 3 the third-login layout; each calls a
    // different presenter method.
    switch(sourceId) {
      case 3: {
        // loginViewCtrl != null
        loginViewCtrlJavaLangObjectNull = (loginViewCtrl) != (null);
        if (loginViewCtrlJavaLangObjectNull) {


          loginViewCtrl.onSocialLoginClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // loginViewCtrl != null
        loginViewCtrl1JavaLangObjectNull = (loginViewCtrl) != (null);
        if (loginViewCtrl1JavaLangObjectNull) {


          loginViewCtrl1.startFacebookLogin(callbackArg_0);
        }
        break;
      }
      case 2: {
        // loginViewCtrl != null
        loginViewCtrl2JavaLangObjectNull = (loginViewCtrl) != (null);
        if (loginViewCtrl2JavaLangObjectNull) {


          loginViewCtrl2.onLoginClick(callbackArg_0);
        }
        break;
      }
    }
  }
  /**
   * Inflates user_login_act through DataBindingUtil using the default binding component;
   * attachToRoot has its usual LayoutInflater meaning.
   */
  public static UserLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static UserLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.user_login_act, root, attachToRoot, bindingComponent);
  }
  public static UserLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static UserLoginBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and then binds the new root, so the tag check in bind applies.
    return bind(inflater.inflate(R.layout.user_login_act, null, false), bindingComponent);
  }
  public static UserLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static UserLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Any root whose tag is not this layout's binding tag, a null tag included, is rejected with a
    // RuntimeException.
    if (!"layout/user_login_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new UserLoginBinding(bindingComponent, view);
  }
/* flag mapping
    flag 0 (0x1L): loginViewCtrl.loginVM
    flag 1 (0x2L): loginViewCtrl
    flag 2 (0x4L): loginViewCtrl.loginVM.phone
    flag 3 (0x8L): loginViewCtrl.loginVM.password
    flag 4 (0x10L): null
flag mapping end*/
}
