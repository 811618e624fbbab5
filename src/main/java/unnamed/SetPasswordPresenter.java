/*
 * Runs the set-password screen for both new registration and password reset, and toggles the
 * show/hide state of its two password fields. onConfirmClick checks that both fields are filled
 * and equal, then asks for an RSA key. onRsaKeyLoaded encrypts the confirmed password with that
 * key and sends either a register request or a reset request, depending on code. The three request
 * presenters are attached to this object in the constructor, report back through the contract
 * methods, and are detached in onDestroy. A non-empty register result saves the login session,
 * posts finish and login-success events, and records a "registered" tracking event.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.duitsayang.ft.R;
import com.erongdu.wireless.tools.encryption.PasswordEncryptor;
import com.erongdu.wireless.tools.encryption.RSA;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.bralalin.ft.module.user.dataModel.submit.RegisterSub;
import com.bralalin.ft.module.user.ui.activity.LoginAct;
import com.bralalin.ft.utils.ActivityUtils;
import com.bralalin.ft.utils.EventBusUtil;
import com.bralalin.ft.utils.EventTracker;

public class SetPasswordPresenter implements RsaKeyContract.RsaKeyPresenter, RegisterContract.RegisterPresenter, ResetPasswordContract.ResetPasswordPresenter {
    private UserRegisterBinding binding;
    private String phone;
    private String accessToken;
    private int code;

    // 注册Presenter
    private RegisterRequestPresenter registerPresenter;
    // RSA Key Load
    private final RsaKeyPresenter rsaKeyPresenter;
    // 重置Presenter
    private final ResetPasswordPresenter resetPasswordPresenter;

    /**
     * code picks the flow: LoginAct.loginRequestCode registers and LoginAct.accountKitRequestCode
     * resets. Any other value makes onRsaKeyLoaded do nothing. accessToken goes to both server
     * calls.
     */
    public SetPasswordPresenter(UserRegisterBinding binding, String phone, String accessToken, int code) {
        this.binding = binding;
        this.phone = phone;
        this.accessToken = accessToken;
        this.code = code;

        // 注册
        registerPresenter = new RegisterRequestPresenter();
        // attach(this) routes each presenter's results back into this object's contract callbacks,
        // and onDestroy undoes it, so each presenter is attached once per instance.
        registerPresenter.attach(this);
        // RSA Key Load
        rsaKeyPresenter = new RsaKeyPresenter();
        rsaKeyPresenter.attach(this);
        // 重置密码
        resetPasswordPresenter = new ResetPasswordPresenter();
        resetPasswordPresenter.attach(this);

        this.binding.cbShowPwdAffirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                // Checked shows the typed text and unchecked masks it, and the cursor is then
                // moved back to the end of the text.
                binding.etPwdAffirm.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                binding.etPwdAffirm.setSelection(binding.etPwdAffirm.getText().length());
            }
        });

        this.binding.cbShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                // Same toggle as above, applied to the first password field.
                binding.etPwd.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                binding.etPwd.setSelection(binding.etPwd.getText().length());
            }
        });
    }

    /**
     * 注册确认
     *
     * @param v View
     */
    public void onConfirmClick(View v) {
        // Both failures show the same toast: one empty field, or two filled fields such as "abcd"
        // and "abce" that differ, stop here without requesting a key.
        if (ObjectUtils.isEmpty(ObjectUtils.getText(binding.etPwd)) || ObjectUtils.isEmpty(ObjectUtils.getText(binding.etPwdAffirm))) {
            ToastUtils.showToast("Harap konfirmasi kata sandi~");
        } else if (!ObjectUtils.getText(binding.etPwd).equals(ObjectUtils.getText(binding.etPwdAffirm))) {
            ToastUtils.showToast("Harap konfirmasi kata sandi~");
        } else {
            // The key arrives in onRsaKeyLoaded, which encrypts the password and submits it.
            rsaKeyPresenter.requestRsaKey();
        }
    }

    /**
     * 传入登录参数进行注册-
     */
    @Override
    public void onRsaKeyLoaded(LoginRec loginRec) {
        if (code == LoginAct.loginRequestCode) {
            RegisterSub registerSub = new RegisterSub();
            registerSub.setAppStoreCode("");
            // Channel "default", client "android" and a merchant number taken from the short
            // app-name string are the only non-empty fixed values in this request, apart from the
            // phone and the token.
            registerSub.setChannelCode("default");
            registerSub.setInvitationCode("");
            registerSub.setLoginName(phone);
            registerSub.setRegisterAddr("");
            registerSub.setRegisterClient("android");
            registerSub.setRegisterCoordinate("");
            registerSub.setVcode("");
            registerSub.setMerchantNo(ContextHolder.getContext().getString(R.string.app_name_short));
            registerSub.setAccessToken(accessToken);
            // The confirmation field is encrypted, and onConfirmClick has already checked that it
            // equals the first field; the public key is the PEM string from loginRec.getKey().
            registerSub.setPassword(PasswordEncryptor.encrypt(RSA.loadPublicKey(RSA.MODE.PEM_STRING, "1",
                    loginRec.getKey()), ObjectUtils.getText(binding.etPwdAffirm)));

            // 调用Presenter发出注册请求
            registerPresenter.onRegister(registerSub);
        } else if (code == LoginAct.accountKitRequestCode) {
            // The reset sends the token, the phone, the short app name (read through the root
            // view's context here) and the same encrypted confirmation password.
            resetPasswordPresenter.onSubmit(accessToken, phone, binding.getRoot().getContext().getString(R.string.app_name_short),
                    PasswordEncryptor.encrypt(RSA.loadPublicKey(RSA.MODE.PEM_STRING, "1", loginRec.getKey()),
                            ObjectUtils.getText(binding.etPwdAffirm)));
        }
    }

    /**
     * Refresh
     */
    @Override
    public void onRefresh() {
        // Finishes the activity that hosts the binding's root view.
        ActivityUtils.getActivity(binding.getRoot()).finish();
    }

    @Override
    public void onRegisterResult(LoginRec loginRec) {
        // An empty result does nothing, so no session is saved and no events are posted.
        if (!ObjectUtils.isEmpty(loginRec)) {
            OauthTokenMo oauthTokenMo = new OauthTokenMo();
            oauthTokenMo.setUsername(phone);
            oauthTokenMo.setToken(loginRec.getToken());
            oauthTokenMo.setUserId(loginRec.getUserId());

            // The session is built from the phone as username and the server's token and user id,
            // and is saved before the events are posted.
            SessionHelper.onLoginSuccess(ActivityUtils.getActivity(binding.getRoot()), oauthTokenMo, "");
            // 关闭Register界面
            EventBusUtil.post(new FinishEvent());
            // 登录成功通知销毁登录界面
            EventBusUtil.post(new LoginSuccessEvent());
            EventTracker.trackEvent("registered");
        }
    }

    @Override
    public void showToast(String content) {
        // Messages go through the application's display against the current activity, while
        // showDialog below uses a plain toast.
        MyApplication.showMessage(ActivityUtils.getActivity(binding.getRoot()), content);
    }

    @Override
    public void hideLoading() {
        MyApplication.hideLoading();
    }

    @Override
    public void showDialog(String msg, String type) {
       // The type argument is not used; every dialog request becomes a toast of msg.
       ToastUtils.showToast(msg);
    }

    /**
     * Call when the screen is destroyed, to undo the three attach calls made in the constructor.
     */
    public void onDestroy() {
        if (registerPresenter != null) registerPresenter.detach();
        // 重置登录密码
        if (resetPasswordPresenter != null) resetPasswordPresenter.detach();
        // RSA Key Load
        if (rsaKeyPresenter != null) rsaKeyPresenter.detach();
    }
}
