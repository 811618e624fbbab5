/*
 * Shows the settings "more" page and completes an Account Kit phone login started from it.
 * onCreate binds a SettingsPresenter built with a LogoutPresenter. When a result arrives with one
 * of LoginAct's login request codes, the login result is checked: errors and cancellations are
 * only logged. A returned access token leads to fetching the current account and opening
 * RegisterAct with the phone number, and a missing token restarts the Account Kit phone flow under
 * the same request code.
 */
package com.bralalin.ft.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;
import com.bralalin.ft.module.user.ui.activity.LoginAct;
import com.bralalin.ft.module.user.ui.activity.RegisterAct;

import unnamed.LogoutPresenter;
import unnamed.MoreActBinding;
import unnamed.SettingsPresenter;

/**
 *
 * 描述：我的-设置-更多
 */
public class MoreAct extends BaseActivity {

    private SettingsPresenter presenter;
    private MoreActBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, MoreAct.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_more_act);
        LogoutPresenter lPresenter = new LogoutPresenter();
        presenter = new SettingsPresenter(binding, lPresenter);
        binding.setViewController(presenter);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is ignored. On this path the intent must not be null, because it
        // and its parcelable extra are used without checks.
        if (requestCode == LoginAct.loginRequestCode || requestCode == LoginAct.accountKitRequestCode) {
            AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
            if (loginResult.getError() != null) {
                Log.i("loginResult.getError", loginResult.getError().getErrorType().getMessage());
            } else if (loginResult.wasCancelled()) {
                Log.i("loginResult.getError", "Login Cancelled");
            } else {
                if (loginResult.getAccessToken() != null) {
                    Log.i("Success: ", loginResult.getAccessToken().getAccountId());
                    // The account lookup is asynchronous. RegisterAct is opened from the success
                    // callback, and only when the account has a phone number.
                    AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
                        @Override
                        public void onSuccess(Account account) {
                            Log.i("AccountKit success", JSON.toJSONString(account));
                            account.getId();
                            PhoneNumber phoneNumber = account.getPhoneNumber();
                            if (phoneNumber != null) {
                                String phoneNumberString = phoneNumber.toString();
                                // The first three characters of the phone number's string form are
                                // dropped; for a 13-character string this keeps the last 10. The
                                // access token and the same request code are passed to
                                // RegisterAct.
                                String substring = phoneNumberString.substring(3, phoneNumberString.length());
                                RegisterAct.launch(binding.getRoot().getContext(), substring, loginResult.getAccessToken().getToken(),requestCode);
                            }
                        }

                        @Override
                        public void onError(final AccountKitError error) {
                            // Handle Error
                            Log.i("AccountKit Err", JSON.toJSONString(error));
                        }
                    });
                } else {
                    // With no access token, the Account Kit activity is started again for phone
                    // login with a token response. It reuses requestCode, so its result comes back
                    // into this same branch.
                    Intent intent = new Intent(this, AccountKitActivity.class);
                    AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder = new AccountKitConfiguration.AccountKitConfigurationBuilder(LoginType.PHONE, AccountKitActivity.ResponseType.TOKEN);
                    intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configurationBuilder.build());
                    startActivityForResult(intent, requestCode);
                }
                loginResult.getAuthorizationCode();
            }
        }
    }
}
