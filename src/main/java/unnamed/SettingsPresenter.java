/*
 * Backs the settings screen. The constructor attaches itself to the passed LogoutPresenter and
 * shows the version name. Login goes through AccountKit phone login, started only after
 * AccountKit.initialize calls back. Logout first asks for confirmation, then calls the logout
 * presenter's onRequest. onRefresh, the contract callback, clears the session, logs out of
 * AccountKit, finishes the screen and opens the protocol route with type 0. The feedback and
 * protocol entries open routes through Routers, and presenter errors show as toasts.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.duitsayang.ft.R;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.github.mzule.activityrouter.router.Routers;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.common.RouteBuilder;
import com.bralalin.ft.module.user.ui.activity.LoginAct;
import com.bralalin.ft.utils.ActivityUtils;
import com.bralalin.ft.utils.AppUtils;

public class SettingsPresenter implements LogoutContract.LogoutPresenter {
    private MoreActBinding binding;
    private LogoutPresenter presenter;

    public SettingsPresenter(MoreActBinding binding, LogoutPresenter presenter) {
        this.binding = binding;
        this.presenter = presenter;
        this.presenter.attach(this);
        this.binding.tvVersion.setText("Versi " + AppUtils.getVersionName(ContextHolder.getContext()));
    }

    public void onLoginClick(View view) {
        // The code is passed on to startActivityForResult, so the hosting activity gets the login
        // result under LoginAct.LOGIN_REQUEST_CODE.
        launchAccountKit(LoginAct.LOGIN_REQUEST_CODE);
    }

    private void launchAccountKit(int code) {
        final Intent intent = new Intent(ContextHolder.getContext(),
                AccountKitActivity.class);
        // The builder asks for phone login with a TOKEN response, and "ID" preselects the default
        // country in the phone number screen.
        AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                new AccountKitConfiguration.AccountKitConfigurationBuilder(
                        LoginType.PHONE,
                        AccountKitActivity.ResponseType.TOKEN);
        configurationBuilder.setDefaultCountryCode("ID");
        final AccountKitConfiguration configuration =
                configurationBuilder.build();
        intent.putExtra(
                AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
                configuration);

        // The activity starts only inside the initialize callback; the intent and request code are
        // captured for it.
        AccountKit.initialize(ContextHolder.getContext(), new AccountKit.InitializeCallback() {
            @Override
            public void onInitialized() {
                ActivityUtils.getActivity(binding.getRoot()).startActivityForResult(intent, code);
            }
        });

    }

    public void onBackClick(View view) {

    }

    public void onIdeaClick(View view) {
        Routers.open(ActivityUtils.getActivity(view), RouteBuilder.build("mine/settings/idea"));
    }

    public void onProtocolClick(View view) {
        // The activity is finished first and still used to launch the route, because finish only
        // schedules its close.
        ActivityUtils.getActivity(binding.getRoot()).finish();
        Routers.open(ActivityUtils.getActivity(binding.getRoot()),
                RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", 0)));
    }

    public void onLogoutClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getActivity(binding.getRoot()),
                R.style.alert_dialog_white);
        builder.setMessage("Konfirmasikan keluar");
        // A null listener makes the "Tidak" button simply dismiss the dialog.
        builder.setNegativeButton("Tidak", null);
        builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The logout request is sent only after the positive button is pressed.
                presenter.onRequest();
            }
        });
        builder.create().show();
    }

    @Override
    public void onRefresh() {
        // The session and the AccountKit login are both cleared before the screen closes and the
        // protocol route opens.
        SessionHelper.clearSession();
        AccountKit.logOut();
        ActivityUtils.getActivity(binding.getRoot()).finish();
        Routers.open(ActivityUtils.getActivity(binding.getRoot()),
                RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", 0)));
    }

    @Override
    public void showToast(String content) {
        MyApplication.showMessage(ActivityUtils.getActivity(binding.getRoot()), content);
    }

    @Override
    public void hideLoading() {
        MyApplication.hideLoading();
    }

    @Override
    public void showDialog(String msg, String type) {
        // The type argument is ignored; every message shows as a toast.
        ToastUtils.show(msg);
    }
}
