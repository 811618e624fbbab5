/*
 * Holds two server calls for sign-up by SMS. sendSms requests a verification code and signals
 * onSmsSent; smsRegister submits a RegisterSub and hands the returned LoginRec to
 * onRegisterSuccess. Both show a wait message at the start, pass errors to showDialog with a null
 * type and hide loading in onFinish.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;
import com.bralalin.ft.module.user.dataModel.submit.RegisterSub;

import java.util.HashMap;
import java.util.Map;

public class SmsRegisterPresenter extends BasePresenter<SignUpContract.View>
        implements SignUpContract.Callback {

    @Override
    public void sendSms(String phone, String type, String imageCode, String uniquCode,
                         String merchantNo) {
        // All five arguments go into one map under these names and are sent exactly as given.
        Map<Object, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        params.put("imageCode", imageCode);
        params.put("uniquCode", uniquCode);
        params.put("merchantNo", merchantNo);

        ResponseSubscriber subscriber = new ResponseSubscriber() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(Object responseBody) {
                view.onSmsSent();
            }

            @Override
            protected void showError(String message) {
                view.showDialog(message, null);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        };
        subscribe(ApiClient.getInstance().sendSms(params), subscriber);

    }

    @Override
    public void smsRegister(RegisterSub registerSub) {
        // The subscriber is typed to LoginRec, so onSuccess gets the login record without a cast,
        // unlike the untyped one in sendSms.
        ResponseSubscriber<LoginRec> contentSubscriber = new ResponseSubscriber<LoginRec>() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(LoginRec loginMo) {
                view.onRegisterSuccess(loginMo);
            }

            @Override
            protected void showError(String message) {
                view.showDialog(message, null);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        };
        subscribe(ApiClient.getInstance().smsRegister(registerSub), contentSubscriber);
    }
}
