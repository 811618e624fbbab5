/*
 * Routes clicks on the captcha image, the send-code text and the submit button to an
 * SmsRegisterViewCtrl, through shared OnClickListener instances that each carry a source id. The
 * listeners are installed once, on the first executeBindings pass after invalidateAll. From then
 * on each click goes through _internalCallbackOnClick, which reads smsViewCtrl at that moment and
 * dispatches by id. No view content is bound, so the phone, code and password fields, the
 * checkboxes and the toolbar are only there for callers to read and change.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duitsayang.ft.R;

/**
 * Binds the layout user_sms_register_act to an SmsRegisterViewCtrl. Three views get click
 * listeners; the rest are exposed as fields for direct use.
 */
public class UserSmsRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewIdMap;
  static {
    sIncludes = null;
    sViewIdMap = new android.util.SparseIntArray();
    // Slots 4–11 are found by view id; these views take part in no binding and keep their own
    // tags.
    sViewIdMap.put(R.id.toolBar, 4);
    sViewIdMap.put(R.id.tv_user_phone, 5);
    sViewIdMap.put(R.id.et_graph_code, 6);
    sViewIdMap.put(R.id.et_sms_code, 7);
    sViewIdMap.put(R.id.tv_user_pwd, 8);
    sViewIdMap.put(R.id.show_pwd, 9);
    sViewIdMap.put(R.id.tv_user_pwd_affirm, 10);
    sViewIdMap.put(R.id.show_pwd_affirm, 11);
  }
  // views
  public final android.widget.EditText etGraphCode;
  public final android.widget.EditText etSmsCode;
  public final android.widget.ImageView ivCaptcha;
  private final android.widget.ScrollView svRoot;
  private final com.erongdu.wireless.views.NoDoubleClickButton btnSubmit;
  public final android.widget.CheckBox cbShowPwd;
  public final android.widget.CheckBox cbShowPwdAffirm;
  public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
  public final android.widget.TextView tvSendCode;
  public final android.widget.EditText etPhone;
  public final android.widget.EditText etPwd;
  public final android.widget.EditText etPwdAffirm;
  // variables
  private SmsRegisterViewCtrl smsViewCtrl;

  private long mDirtyFlags = -1L;

  private final android.view.View.OnClickListener sendCodeCallback;
  private final android.view.View.OnClickListener captchaCallback;
  private final android.view.View.OnClickListener submitCallback;

  public UserSmsRegisterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Zero observed local fields, so nothing is registered for property changes and onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0);
    // Twelve slots: 0–3 are tagged (scroll view root, captcha image, send-code text, submit
    // button), and 4–11 are located by id through sViewIdMap.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewIdMap);
    this.etGraphCode = (android.widget.EditText) bindings[6];
    this.etSmsCode = (android.widget.EditText) bindings[7];
    this.ivCaptcha = (android.widget.ImageView) bindings[1];
    // Each tagged view has its binding tag cleared once it is located.
    this.ivCaptcha.setTag(null);
    this.svRoot = (android.widget.ScrollView) bindings[0];
    this.svRoot.setTag(null);
    this.btnSubmit = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[3];
    this.btnSubmit.setTag(null);
    this.cbShowPwd = (android.widget.CheckBox) bindings[9];
    this.cbShowPwdAffirm = (android.widget.CheckBox) bindings[11];
    this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[4];
    this.tvSendCode = (android.widget.TextView) bindings[2];
    this.tvSendCode.setTag(null);
    this.etPhone = (android.widget.EditText) bindings[5];
    this.etPwd = (android.widget.EditText) bindings[8];
    this.etPwdAffirm = (android.widget.EditText) bindings[10];
    setRootTag(root);
    // listeners
    sendCodeCallback = new OnClickListener(this, 2);
    // Source ids returned to _internalCallbackOnClick: 1 for the captcha image, 2 for the
    // send-code text (built just above), 3 for the submit button.
    captchaCallback = new OnClickListener(this, 1);
    submitCallback = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only flag 1 (0x2) installs the listeners; this assignment also replaces the starting
            // -1 before any pass runs.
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
    // Only variable id 187 is accepted; any other id returns false, and a value of the wrong type
    // fails the cast.
    boolean variableSet = true;
    switch(variableId) {
        // smsViewCtrl variable id
        case 187 :
          setSmsViewCtrl((SmsRegisterViewCtrl) variable);
          break;
        default:
          variableSet = false;
          break;
    }
    return variableSet;
  }

  /**
   * The rebind requested here finds only flag 0 (0x1) set, which executeBindings never tests, so
   * no view changes. Clicks still reach the new controller, because it is read on each click.
   */
  public void setSmsViewCtrl(SmsRegisterViewCtrl smsViewCtrl) {
    this.smsViewCtrl = smsViewCtrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(187);
    super.requestRebind();
  }
  public SmsRegisterViewCtrl getSmsViewCtrl() {
    return smsViewCtrl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so an invalidateAll that arrives during
      // the pass gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SmsRegisterViewCtrl smsViewCtrl = this.smsViewCtrl;
    // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x2 installs all three listeners.
    // A later setSmsViewCtrl gives 0x1, and 0x1 & 0x2 = 0 skips this block.
    if ((dirtyFlags & 0x2L) != 0) {

        this.ivCaptcha.setOnClickListener(captchaCallback);
        this.btnSubmit.setOnClickListener(submitCallback);
        this.tvSendCode.setOnClickListener(sendCodeCallback);
    }
  }

  /**
   * Reads smsViewCtrl once and dispatches on the listener's id: 1 refreshes the captcha, 2 sends
   * the SMS code, 3 submits. With no controller, or an id outside 1–3, the click is dropped.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // smsViewCtrl
    SmsRegisterViewCtrl smsViewCtrl = this.smsViewCtrl;
    // smsViewCtrl != null
    boolean smsViewCtrlJavaLangObjectNull = false;
    // smsViewCtrl != null
    boolean smsViewCtrlJavaLangObjectNull1 = false;
    // smsViewCtrl != null
    boolean smsViewCtrlJavaLangObjectNull2 = false;



    switch(sourceId) {
      case 3: {
        // smsViewCtrl != null
        smsViewCtrlJavaLangObjectNull1 = (smsViewCtrl) != (null);
        if (smsViewCtrlJavaLangObjectNull1) {


          smsViewCtrl.onSubmitClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // smsViewCtrl != null
        smsViewCtrlJavaLangObjectNull2 = (smsViewCtrl) != (null);
        if (smsViewCtrlJavaLangObjectNull2) {


          smsViewCtrl.onSendSmsClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // smsViewCtrl != null
        smsViewCtrlJavaLangObjectNull = (smsViewCtrl) != (null);
        if (smsViewCtrlJavaLangObjectNull) {


          smsViewCtrl.onRefreshCaptcha(callbackArg_0);
        }
        break;
      }
    }
  }
  public static UserSmsRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static UserSmsRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates user_sms_register_act through DataBindingUtil, which returns this binding type for
    // that layout.
    return DataBindingUtil.inflate(inflater, R.layout.user_sms_register_act, root, attachToRoot, bindingComponent);
  }
  public static UserSmsRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static UserSmsRegisterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and then binds the new root, so the tag check in bind applies.
    return bind(inflater.inflate(R.layout.user_sms_register_act, null, false), bindingComponent);
  }
  public static UserSmsRegisterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static UserSmsRegisterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root lacking this layout's binding tag, a null tag included, raises a RuntimeException.
    if (!"layout/user_sms_register_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new UserSmsRegisterBinding(bindingComponent, view);
  }
/* flag mapping
    flag 0 (0x1L): smsViewCtrl
    flag 1 (0x2L): null
flag mapping end*/
}
