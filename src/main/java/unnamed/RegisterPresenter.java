/*
 * Drives the phone login screen. It reads phone and password from a RegisterViewModel bound to the
 * layout and reacts to button clicks. Password login runs as a chain: onNextClick checks the
 * fields, RsaKeyPresenter fetches a public key, onRsaKeyLoaded encrypts the password and hands a
 * LoginSub to LoginPresenter, and onLoginResult stores the session through SessionHelper. A second
 * path checks whether the phone exists, records login or register in pendingType and sends an SMS
 * code of that type. Other clicks start Account Kit, pick an SMS platform, or open the register
 * agreement in a web view.
 */
package unnamed;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.duitsayang.ft.R;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.encryption.PasswordEncryptor;
import com.erongdu.wireless.tools.encryption.RSA;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.common.ui.WebViewAct;
import com.bralalin.ft.module.home.dataModel.receive.PhoneExistRec;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.bralalin.ft.module.user.dataModel.submit.LoginSub;
import com.bralalin.ft.module.user.dataModel.submit.RegisterSub;
import com.bralalin.ft.module.user.dataModel.submit.SendSmsSub;
import com.bralalin.ft.module.user.ui.activity.LoginAct;
import com.bralalin.ft.module.user.ui.activity.SmsRegisterAct;
import com.bralalin.ft.network.api.LoanService;
import com.bralalin.ft.utils.ActivityUtils;
import com.bralalin.ft.utils.EventBusUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Login screen presenter. It is also the view for several child presenters, so their results come
 * back through onRsaKeyLoaded, onLoginResult, showToast and onRegisterAgreementLoaded below.
 */
public class RegisterPresenter implements AgreementContract.AgreementPresenter, RsaKeyContract.RsaKeyPresenter, LoginContract.LoginPresenter, SmsCodeContract.View {
    /**
     * This one and smsPlatformPresenter are only created on click, so they stay null until then;
     * onDestroy checks for that.
     */
    private AgreementPresenter agreementPresenter;
    /**
     * Set in startFacebookLogin; the platform it picks comes back through onPlatformSelected.
     */
    private SmsPlatformPresenter smsPlatformPresenter;

    // 登录后动作类型
    private String pendingType;
    private String channelCode;

    /**
     * registerTag and loginTag are the values pendingType takes in checkPhoneExist and are also
     * sent as the SMS type; pwdTag is the login type on the RSA password path.
     */
    private final String registerTag = "register";
    private final String loginTag = "login";
    private final String smsTag = "SMS";
    private final String pwdTag = "PWD";

    private UserLoginBinding binding;
    /**
     * Requests read phone and password from this model when they are built, not when the button is
     * pressed. For example, onRsaKeyLoaded reads the password only after the key has arrived.
     */
    private RegisterViewModel viewModel;
    /**
     * Used to find the hosting activity for session handling and for showing messages.
     */
    private View rootView;


    // RSA Key 加载Presenter
    private final RsaKeyPresenter rsaKeyPresenter;
    // 登录Presenter
    private final LoginPresenter passwordPresenter;

    public RegisterPresenter(UserLoginBinding binding, String phone) {
        this.binding = binding;
        this.rootView = binding.getRoot();
        this.viewModel = new RegisterViewModel();

        // 登录用RSA Key
        rsaKeyPresenter = new RsaKeyPresenter();
        // Attach before any request, so the RSA key result comes back to this object through
        // onRsaKeyLoaded.
        rsaKeyPresenter.attach(this);

        // 密码登录
        passwordPresenter = new LoginPresenter();
        // Attached so that onLoginResult receives the outcome of the encrypted password login.
        passwordPresenter.attach(this);

        // Data Binding
        if (!ObjectUtils.isEmpty(phone)) viewModel.setPhone(phone);

        // 密碼顯示/隐藏
        binding.cbShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                // Checked shows the password as plain text; unchecked masks it again.
                binding.etPassword.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Moves the cursor to the end of the existing text after the display mode changes.
                binding.etPassword.setSelection(binding.etPassword.getText().length());
            }
        });
    }

    /**
     * 臉書登入
     */
    public void startFacebookLogin(View v) {
        // Asks for an SMS platform rather than starting a login itself; the answer decides the
        // next screen in onPlatformSelected.
        smsPlatformPresenter = new SmsPlatformPresenter();
        smsPlatformPresenter.attach(this);
        smsPlatformPresenter.loadSmsPlatform();
    }

    @Override
    public void onPlatformSelected(String platform) {
        try {
            // Only the exact lower-case "sms" opens SmsRegisterAct; any other value, including
            // "SMS" in upper case, starts Account Kit with loginRequestCode.
            if (platform.equals("sms")) {
                SmsRegisterAct.launch(binding.getRoot().getContext());
            } else {
                startAccountKitLogin(LoginAct.loginRequestCode);
            }
        } catch (Exception e) {
            // A null platform or a failed launch ends here with only a printed stack trace, and
            // the screen stays as it is.
            e.printStackTrace();
        }
    }

    /**
     * 登录点击
     *
     * @param v view
     */
    public void onLoginClick(View v) {
        // Uses accountKitRequestCode, so the activity can tell this result apart from the one
        // onPlatformSelected starts with loginRequestCode.
        startAccountKitLogin(LoginAct.accountKitRequestCode);
    }

    /**
     * Phone Show
     *
     * @param phoneStr String
     */
    public void showPhone(String phoneStr) {
        binding.etPhone.setText(phoneStr);
    }

    /**
     * Account Kit 登录
     *
     * @param code RequestCode 请求标识
     */
    private void startAccountKitLogin(final int code) {
        final Intent intent = new Intent(ContextHolder.getContext(),
                AccountKitActivity.class);
        // Configures phone-number login that returns an access token, with "ID" preset as the
        // default country code.
        AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                new AccountKitConfiguration.AccountKitConfigurationBuilder(
                        LoginType.PHONE,
                        AccountKitActivity.ResponseType.TOKEN);
        configurationBuilder.setDefaultCountryCode("ID");

        final AccountKitConfiguration configuration = configurationBuilder.build();
        intent.putExtra(
                AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
                configuration);

        // The activity is started only from the initialize callback, so the Account Kit screen
        // opens after the SDK reports it is ready.
        AccountKit.initialize(ContextHolder.getContext(),
                new AccountKit.InitializeCallback() {
                    @Override
                    public void onInitialized() {
                        // The result goes to that activity's onActivityResult under the given
                        // request code, not to this class.
                        ActivityUtils.getActivity(binding.getRoot()).startActivityForResult(intent, code);
                    }
                });
    }

    /**
     * 登錄
     *
     * @param v view
     */
    public void onNextClick(View v) {
        // The phone is checked before the password, so when both are empty only the phone hint
        // appears and no request is sent.
        if (ObjectUtils.isEmpty(viewModel.getPhone())) {
            ToastUtils.showToast(ContextHolder.getContext().getString(R.string.phone_account_hint));
        } else if (ObjectUtils.isEmpty(viewModel.getPassword())) {
            ToastUtils.showToast(ContextHolder.getContext().getString(R.string.credit_phone_code_hint));
        } else {
            // Login takes two steps. The RSA key is fetched first, then onRsaKeyLoaded encrypts
            // the password with it and sends the login.
            submitLogin();
        }
    }

    /**
     * 加载注册协议
     *
     * @param v view
     */
    public void onSocialLoginClick(View v) {
        // A new presenter is made on every click; the merchant sent is the app_name_short string,
        // and the agreement comes back in onRegisterAgreementLoaded.
        agreementPresenter = new AgreementPresenter();
        agreementPresenter.attach(this);
        agreementPresenter.loadRegisterAgreement(ContextHolder.getContext().getString(R.string.app_name_short));
    }

    /**
     * 提交登录
     */
    private void submitLogin() {
        // The key arrives in onRsaKeyLoaded and not as a login result.
        rsaKeyPresenter.requestRsaKey();
    }

    /**
     * 直接注册
     */
    private void registerAccount() {
        // The password field's value is sent as vcode, so on this path that field holds the SMS
        // code; the optional fields are sent as empty strings.
        RegisterSub registerSub = new RegisterSub();
        registerSub.setAppStoreCode("");
        registerSub.setChannelCode("");
        registerSub.setInvitationCode("");
        registerSub.setLoginName(viewModel.getPhone());
        registerSub.setRegisterAddr("");
        registerSub.setRegisterClient("android");
        registerSub.setRegisterCoordinate("");
        registerSub.setVcode(viewModel.getPassword());
        registerSub.setMerchantNo(ContextHolder.getContext().getString(R.string.app_name_short));

        // This is a plain Retrofit call rather than a subscribe chain, so no wait toast or
        // hideLoading runs for it.
        Call<HttpResult<LoginRec>> call = ApiClient.create(LoanService.class).register(registerSub);
        RequestHelper.trackRequest(call);
        call.enqueue(new ApiCallback<HttpResult<LoginRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<LoginRec>> call, Response<HttpResult<LoginRec>> response) {
                // Only a response with non-null data creates a session; null data leaves the
                // screen unchanged.
                LoginRec loginRec = response.body().getData();
                if (loginRec != null) {
                    OauthTokenMo oauthTokenMo = new OauthTokenMo();
                    oauthTokenMo.setUsername(viewModel.getPhone());
                    oauthTokenMo.setToken(loginRec.getToken());
                    oauthTokenMo.setUserId(loginRec.getUserId());
                    // 登录成功后的一系列动作
                    SessionHelper.onLoginSuccess(ActivityUtils.getActivity(rootView), oauthTokenMo, pendingType);
                }
            }
        });
    }

    /**
     * 验证手机号码是否存在
     *
     * @param v View
     */
    public void onCheckPhoneClick(View v) {
        if (ObjectUtils.isEmpty(viewModel.getPhone())) {
            ToastUtils.showToast(ContextHolder.getContext().getString(R.string.phone_account_hint));
        } else {
            checkPhoneExist();
        }
    }

    /**
     * 验证手机号码是否存在
     */
    private void checkPhoneExist() {
        // The answer sets pendingType: a known phone gives loginTag and a new one gives
        // registerTag. Either way an SMS code of that type is sent, so a known number leads to
        // sendSms(phone, "login").
        Call<HttpResult<PhoneExistRec>> call = ApiClient.create(LoanService.class).getPhoneExist(viewModel.getPhone());
        RequestHelper.trackRequest(call);
        call.enqueue(new ApiCallback<HttpResult<PhoneExistRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<PhoneExistRec>> call, Response<HttpResult<PhoneExistRec>> response) {
                PhoneExistRec phoneExistRec = response.body().getData();
                if (phoneExistRec.isExist()) {
                    pendingType = loginTag;
                    // 发送短信码
                    sendSms(viewModel.getPhone(), pendingType);
                } else {
                    pendingType = registerTag;
                    // 发送短信码
                    sendSms(viewModel.getPhone(), pendingType);
                }
            }
        });
    }

    /**
     * 发送短信验证码
     */
    private void sendSms(String phone, String type) {
        // Only success is handled here, with a fixed "success" toast; no field changes.
        SendSmsSub sendSmsSub = new SendSmsSub(phone, type);
        Call<HttpResult<String>> call = ApiClient.create(LoanService.class).sendSms(sendSmsSub);
        RequestHelper.trackRequest(call);
        call.enqueue(new ApiCallback<HttpResult<String>>() {
            @Override
            public void onSuccess(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                ToastUtils.showToast(ContextHolder.getContext(), "success");
            }
        });
    }

    public RegisterViewModel getViewModel() {
        // Returns the single model created in the constructor, so the layout and this class share
        // the same phone and password values.
        return viewModel;
    }

    public void onRetryClick(View v) {
        // A retry repeats the existence check and therefore sends another SMS code.
        this.onCheckPhoneClick(v);
    }

    /**
     * 传入登录参数进行登录
     */
    @Override
    public void onRsaKeyLoaded(LoginRec loginRec) {
        // loginRec carries the PEM public key, not a session. The phone is the id, and vcode is left empty because
        // pwdTag marks a password login.
        LoginSub loginSub = new LoginSub();
        loginSub.setId(viewModel.getPhone());
        // The key comes from loginRec.getKey() as a PEM string, and pwd holds only the encrypted
        // form of the password.
        loginSub.setPwd(PasswordEncryptor.encrypt(RSA.loadPublicKey(RSA.MODE.PEM_STRING, "1",
                loginRec.getKey()), viewModel.getPassword()));
        loginSub.setLoginType(pwdTag);
        // Uses the same app_name_short merchant string as registration and the agreement request.
        loginSub.setMerchantNo(ContextHolder.getContext().getString(R.string.app_name_short));
        loginSub.setVcode("");

        // 调用Presenter发出请求
        passwordPresenter.onSubmit(loginSub);
    }

    @Override
    public void onLoginResult(LoginRec loginRec) {
        // A null record ends here with nothing shown; otherwise the phone, token and userId fill
        // the token object.
        if (loginRec != null) {
            OauthTokenMo oauthTokenMo = new OauthTokenMo();
            oauthTokenMo.setUsername(viewModel.getPhone());
            oauthTokenMo.setToken(loginRec.getToken());
            oauthTokenMo.setUserId(loginRec.getUserId());
            /**
             * 登录成功后的一系列动作
             */
            SessionHelper.onLoginSuccess(ActivityUtils.getActivity(rootView), oauthTokenMo, pendingType);
            // Posted after SessionHelper has run, so listeners see the session already handled;
            // registerAccount's success path does not post this event.
            EventBusUtil.post(new LoginSuccessEvent());
        }
    }

    @Override
    public void showToast(String content) {
        // Wait and save messages from the child presenters arrive here and are shown on the
        // activity that hosts rootView.
        MyApplication.showMessage(ActivityUtils.getActivity(rootView), content);
    }

    @Override
    public void hideLoading() {
        MyApplication.hideLoading();
    }

    @Override
    public void showDialog(String msg, String type) {
        // The type argument is not read, so every child error appears as a plain toast with its
        // message.
        ToastUtils.showToast(msg);
    }

    public void onDestroy() {
        // rsaKeyPresenter and passwordPresenter are assigned in the constructor, so their checks
        // always pass; the checks only matter for the two click-created presenters.
        if (rsaKeyPresenter != null) rsaKeyPresenter.detach();
        // 密码登录
        if (passwordPresenter != null) passwordPresenter.detach();
        // 第三方登录
        if (agreementPresenter != null) agreementPresenter.detach();
        // Facebook
        if (smsPlatformPresenter != null) smsPlatformPresenter.detach();
    }

    @Override
    public void onLoanAgreementLoaded(Map<String, Object> rec) {
    }

    @Override
    public void onRegisterAgreementLoaded(Map<String, Object> rec) {
        // A null or empty map opens nothing; otherwise the "html" entry is shown in WebViewAct
        // under a fixed title.
        if (!ObjectUtils.isEmpty(rec)) {
            WebViewAct.launch(binding.getRoot().getContext(), rec.get("html").toString(), "Register Protocol");
        }
    }
}
