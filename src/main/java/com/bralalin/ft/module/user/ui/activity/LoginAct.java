/*
 * Login screen that hosts the RegisterPresenter and handles the phone login result from the
 * Account Kit activity. On success it fetches the account, strips the phone number and opens
 * RegisterAct with the number, token and request code. Without a token it starts phone login again
 * with the same request code. The activity listens on the event bus from onCreate to onDestroy and
 * closes on LoginSuccessEvent. Back does not close the screen but opens a protocol page chosen
 * from the "type" extra.
 */
package com.bralalin.ft.module.user.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.github.mzule.activityrouter.router.Routers;
import com.bralalin.ft.R;
import com.bralalin.ft.common.AppSwitch;
import com.bralalin.ft.common.RouteBuilder;
import com.bralalin.ft.common.ui.BaseActivity;
import com.bralalin.ft.utils.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoginSuccessEvent;
import unnamed.RegisterPresenter;
import unnamed.Route;
import unnamed.UserLoginBinding;

/**
 * A route opens this screen with "type" and "phone" as extras, and onCreate and onBackPressed read
 * them by those names.
 */
@Route(path = {"userInfoManage/login"}, params = {"type", "phone"})
public class LoginAct extends BaseActivity {
    private UserLoginBinding binding;
    private RegisterPresenter viewModel;
    // Both codes are accepted in onActivityResult. The relaunched phone login keeps the
    // request code, so its result returns through the same branch.
    public static int loginRequestCode = 99;
    public static int accountKitRequestCode = 999;
    // Takes the value 999 when the class initializes; as a plain static copy, later changes to
    // accountKitRequestCode do not change it.
    public static int LOGIN_REQUEST_CODE = accountKitRequestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_login_act);
        String type = getIntent().getStringExtra("type");
        String phone = getIntent().getStringExtra("phone");
        // The phone extra, possibly null, goes to the presenter.
        viewModel = new RegisterPresenter(binding, phone);
        binding.setLoginViewCtrl(viewModel);
        // Registered so that another screen can close this one with LoginSuccessEvent. Unregistered
        // in onDestroy.
        EventBusUtil.register(this);
    }

    @Override
    public void onBackPressed() {
        // Back opens the protocol page that matches the launch type
        String type = getIntent().getStringExtra("type");
        // super.onBackPressed is never called, so back always opens a protocol page. Type "1"
        // gives protocol 1. Otherwise, with switch 0 on, type "4" gives 4. Every other case,
        // including a null type, gives 0.
        if ("1".equals(type)) {
            Routers.open(this.getApplicationContext(), RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", 1)));
        } else {
            if (AppSwitch.isOpen(0)) {
                if ("4".equals(type)) {
                    Routers.open(this.getApplicationContext(), RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", 4)));
                } else {
                    Routers.open(this.getApplicationContext(), RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", 0)));
                }
            } else {
                Routers.open(this.getApplicationContext(), RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", 0)));
            }
        }
    }

    // Delivered on the main thread, so finish() runs there whichever thread posted the event.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(LoginSuccessEvent finishEvent) {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == loginRequestCode || requestCode == accountKitRequestCode) { // confirm that this response matches your request
            // A null data intent carries no login result, so nothing is done.
            if (!ObjectUtils.isEmpty(data)) {
                AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
                // An error is checked before cancellation, and both only log, so the user stays on
                // this screen.
                if (loginResult.getError() != null) {
                    Log.i("loginResult.getError", loginResult.getError().getErrorType().getMessage());
                } else if (loginResult.wasCancelled()) {
                    Log.i("loginResult.getError", "Login Cancelled");
                } else {
                    // With an access token, the account is fetched. Without one, phone login
                    // starts again with the TOKEN response type.
                    if (loginResult.getAccessToken() != null) {
                        Log.i("Success: ", loginResult.getAccessToken().getAccountId());
                        // The account is fetched asynchronously; the callback runs later and uses
                        // loginResult and requestCode captured from this call.
                        AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {

                            @Override
                            public void onSuccess(Account account) {
                                handleAccount(account);
                            }

                            public void handleAccount(Account account){
                                Log.i("AccountKit success", JSON.toJSONString(account));
                                String id = account.getId();
                                PhoneNumber phoneNumber = account.getPhoneNumber();
                                if (null != phoneNumber) {
                                    String phoneNumberString = phoneNumber.toString();
                                    // Drops the first three characters of the number's string
                                    // form; for example "+62812345" becomes "812345".
                                    String phoneStr = phoneNumberString.substring(3, phoneNumberString.length());
                                    // requestCode is passed on to RegisterAct, whose presenter
                                    // receives it as "code".
                                    RegisterAct.launch(binding.getRoot().getContext(),phoneStr, loginResult.getAccessToken().getToken(), requestCode);
                                    viewModel.showPhone(phoneStr);
                                }
                            }

                            @Override
                            public void onError(AccountKitError accountKitError) {
                                Log.i("AccountKit Err", JSON.toJSONString(accountKitError));
                            }
                        });
                    } else {
                        final Intent intent = new Intent(this, AccountKitActivity.class);
                        final AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                                new AccountKitConfiguration.AccountKitConfigurationBuilder(LoginType.PHONE, AccountKitActivity.ResponseType.TOKEN);
                        intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configurationBuilder.build());
                        // Reusing requestCode makes the new result pass the check at the top of
                        // this method again.
                        startActivityForResult(intent, requestCode);
                    }
                    String authorizationCode = loginResult.getAuthorizationCode();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter before unregistering, so no LoginSuccessEvent reaches this screen
        // after destruction.
        viewModel.onDestroy();
        EventBusUtil.unregister(this);

    }
}
