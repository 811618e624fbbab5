/*
 * Resets the password by sending an access token, login name, merchant number and new password as
 * one map. Success is signalled to the view only through onRefresh.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.ResetPasswordPresenter> implements ResetPasswordContract.ResetPasswordCallback {


    @Override
    public void onSubmit(String accessToken, String loginName, String merchantNo, String password) {
        // Keys are fixed strings filled in parameter order. For example, onSubmit("tok", "0812",
        // "m1", "pw") maps accessToken to "tok", loginName to "0812", merchantNo to "m1" and
        // password to "pw".
        Map<String, Object> requestMap = new HashMap<>();

        requestMap.put("accessToken", accessToken);
        requestMap.put("loginName", loginName);
        requestMap.put("merchantNo", merchantNo);
        // The password is placed in the map exactly as the caller passed it; this class performs
        // no RSA step.
        requestMap.put("password", password);

        subscribe(ApiClient.getService().resetPwd(requestMap), new ResponseSubscriber() {
            @Override
            protected void onRequestStart() {

                view.showToast(getWaitMessage());

            }

            @Override
            protected void onSuccess(Object bean) {

                view.onRefresh();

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
