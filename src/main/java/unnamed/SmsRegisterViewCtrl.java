package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.duitsayang.ft.R;
import com.erongdu.wireless.tools.encryption.PasswordEncryptor;
import com.erongdu.wireless.tools.encryption.RSA;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.common.AppConfig;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.bralalin.ft.module.user.dataModel.submit.RegisterSub;
import com.bralalin.ft.utils.ActivityUtils;
import com.bralalin.ft.utils.EventBusUtil;
import com.bralalin.ft.utils.EventTracker;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * SMS registration with an image captcha. The order is: captcha image, SMS code, RSA key, then
 * register.
 */
public class SmsRegisterViewCtrl implements RsaKeyContract.RsaKeyPresenter, SignUpContract.View {
    private UserSmsRegisterBinding binding;
    /**
     * The same id is appended to the captcha URL and sent with sendSms, so the server can match
     * the typed text to the image that was shown.
     */
    private UUID captchaId;

    /*----------------------------RxJava操作符应用————————————————————————————*/
    // 发送短信计时
    private int countdownSeconds = 60;
    private Subscription countdown;

    private SmsRegisterPresenter smsCodePresenter;
    private RsaKeyPresenter rsaKeyPresenter;

    public SmsRegisterViewCtrl(UserSmsRegisterBinding binding) {
        this.binding = binding;
        this.captchaId = UUID.randomUUID();

        // 注册
        smsCodePresenter = new SmsRegisterPresenter();
        smsCodePresenter.attach(this);

        // 加载图片验证码
        loadCaptcha();
        bindCheckListeners();
    }

    /**
     * 显示/隐藏设置
     */
    private void bindCheckListeners() {
        binding.cbShowPwdAffirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                binding.etPwdAffirm.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                binding.etPwdAffirm.setSelection(binding.etPwdAffirm.getText().length());
            }
        });

        binding.cbShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                binding.etPwd.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                binding.etPwd.setSelection(binding.etPwd.getText().length());
            }
        });
    }

    /**
     * 加载验证码
     */
    private void loadCaptcha() {
        // Caching is off so every load fetches a fresh image rather than a stored one.
        Glide.with(binding.getRoot().getContext())
                .load(AppConfig.picVerifyUrl + captchaId.toString())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.ivCaptcha);
    }

    /**
     * 刷新验证码
     *
     * @param v View
     */
    public void onRefreshCaptcha(View v) {
        // The new id is set before loading, so the image and the id sent with the SMS request stay
        // matched.
        captchaId = UUID.randomUUID();
        loadCaptcha();
    }

    /**
     * 发送短信按钮点击监听
     *
     * @param v View
     */
    public void onSendSmsClick(View v) {
        sendSmsCode();
    }

    /**
     * 发送短信
     */
    private void sendSmsCode() {
        // Phone is checked before captcha text, so only the first missing field is reported. The
        // SMS type is "register".
        if (ObjectUtils.isEmpty(ObjectUtils.getText(binding.etPhone))) {
            ToastUtils.showToast("Silakan masukkan nomor ponsel Anda terlebih dahulu~");
        } else if (ObjectUtils.isEmpty(ObjectUtils.getText(binding.etGraphCode))) {
            ToastUtils.showToast("Silakan masukkan kode verifikasi foto~");
        } else {
            smsCodePresenter.sendSms(ObjectUtils.getText(binding.etPhone),
                    "register", ObjectUtils.getText(binding.etGraphCode), captchaId.toString(),
                    binding.getRoot().getContext().getString(R.string.app_name_short));
        }
    }

    /**
     * 註冊提交
     *
     * @param v View
     */
    public void onSubmitClick(View v) {
        // Checks run in this order: phone, SMS code, both passwords filled in, passwords equal.
        // Only the first failure is shown.
        if (ObjectUtils.isEmpty(ObjectUtils.getText(binding.etPhone))) {
            ToastUtils.showToast("Silakan masukkan nomor ponsel Anda terlebih dahulu~");
        } else if (ObjectUtils.isEmpty(ObjectUtils.getText(binding.etSmsCode))) {
            ToastUtils.showToast("Silakan masukkan kode verifikasi SMS~");
        } else if (ObjectUtils.isEmpty(ObjectUtils.getText(binding.etPwd)) || ObjectUtils.isEmpty(ObjectUtils.getText(binding.etPwdAffirm))) {
            ToastUtils.showToast("Harap konfirmasi kata sandi~");
        } else if (!ObjectUtils.getText(binding.etPwd).equals(ObjectUtils.getText(binding.etPwdAffirm))) {
            ToastUtils.showToast("Harap konfirmasi kata sandi~");
        } else {
            // Created on the first submit, so it is null in onDestroy until then.
            rsaKeyPresenter = new RsaKeyPresenter();
            rsaKeyPresenter.attach(this);
            // 请求RSA配置
            rsaKeyPresenter.requestRsaKey();
        }
    }

    /**
     * RSA配置下载成功加密密码
     */
    @Override
    public void onRsaKeyLoaded(LoginRec loginRec) {
        // loginRec carries the RSA public key, and an empty one sends nothing. The passwords were
        // checked to be equal, so encrypting etPwdAffirm is the same as encrypting etPwd. vcode is
        // the SMS code.
        if (!ObjectUtils.isEmpty(loginRec)) {
            RegisterSub registerSub = new RegisterSub();
            registerSub.setAppStoreCode("");
            registerSub.setChannelCode("");
            registerSub.setInvitationCode("");
            registerSub.setLoginName(ObjectUtils.getText(binding.etPhone));
            registerSub.setRegisterAddr("");
            registerSub.setRegisterClient("android");
            registerSub.setRegisterCoordinate("");
            registerSub.setVcode(ObjectUtils.getText(binding.etSmsCode));
            registerSub.setMerchantNo(binding.getRoot().getContext().getString(R.string.app_name_short));
            registerSub.setPassword(PasswordEncryptor.encrypt(RSA.loadPublicKey(RSA.MODE.PEM_STRING, "1",
                    loginRec.getKey()), ObjectUtils.getText(binding.etPwdAffirm)));

            // 调用Presenter发出注册请求
            smsCodePresenter.smsRegister(registerSub);
        }
    }

    /**
     * 开始短信计时
     */
    private void startCountdown() {
        // 固定间隔数字事件队列发射器
        countdown = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                // 观察者所在线程
                .observeOn(UiSchedulers.mainThread())
                // 把倒计时换成剩余秒数显示
                .map(new Mapper<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        // With countdownSeconds at 60, tick 0 maps to 60, tick 1 to 59, and tick
                        // 60 to 0.
                        return countdownSeconds - aLong.intValue();
                    }
                })
                // 计时次数
                .take(countdownSeconds + 1)
                // 观察者
                .subscribe(new rx.Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // The label resets and the button becomes clickable again only here.
                        binding.tvSendCode.setText("send");
                        binding.tvSendCode.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The button stays unclickable while the count runs and shows "60s", "59s"
                        // and so on.
                        binding.tvSendCode.setText(integer + "s");
                        binding.tvSendCode.setClickable(false);
                    }
                });
    }

    public void onDestroy() {
        if (smsCodePresenter != null) smsCodePresenter.detach();
        if (rsaKeyPresenter != null) rsaKeyPresenter.detach();
        if (countdown != null) countdown.unsubscribe();
    }

    @Override
    public void onSmsSent() {
        // The countdown starts only after the send is confirmed, not when the button is clicked.
        startCountdown();
    }

    @Override
    public void onRegisterSuccess(LoginRec loginRec) {
        // An empty result creates no session, posts no events and tracks nothing.
        if (!ObjectUtils.isEmpty(loginRec)) {
            OauthTokenMo oauthTokenMo = new OauthTokenMo();
            oauthTokenMo.setUsername(ObjectUtils.getText(binding.etPhone));
            oauthTokenMo.setToken(loginRec.getToken());
            oauthTokenMo.setUserId(loginRec.getUserId());

            // 登录后动作
            SessionHelper.onLoginSuccess(ActivityUtils.getActivity(binding
                    .getRoot()), oauthTokenMo, "register");
            // 销毁登录、注册界面
            EventBusUtil.post(new FinishEvent());
            // 登录成功通知销毁登录界面
            EventBusUtil.post(new LoginSuccessEvent());
            // 注册成功打点
            EventTracker.trackEvent("sms_registered");
        }
    }

    @Override
    public void showToast(String content) {
        MyApplication.showMessage(ActivityUtils.getActivity(binding.getRoot()),
                content);
    }

    @Override
    public void hideLoading() {
        MyApplication.hideLoading();
    }

    @Override
    public void showDialog(String msg, String type) {
        ToastUtils.showToast(msg);
    }
}
