/*
 * Sends a prepared LoginSub to doLogin and forwards the resulting LoginRec to the view's
 * onLoginResult. In RegisterPresenter this is the second step of password login, after
 * onRsaKeyLoaded has filled the LoginSub with an encrypted password.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;
import com.bralalin.ft.module.user.dataModel.submit.LoginSub;

public class LoginPresenter extends BasePresenter<LoginContract.LoginPresenter> implements LoginContract.LoginCallback {


    @Override
    public void onSubmit(LoginSub loginSub) {
        subscribe(ApiClient.getService().doLogin(loginSub), new ResponseSubscriber<LoginRec>() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(LoginRec loginRec) {
                // The record is passed on without a null check; RegisterPresenter.onLoginResult
                // does nothing when it is null.
                view.onLoginResult(loginRec);
            }

            @Override
            protected void showError(String errorMsg) {
                view.showDialog(errorMsg, null);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        });
    }
}
