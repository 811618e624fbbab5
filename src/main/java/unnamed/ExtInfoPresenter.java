/*
 * Sends the user's extra-info record to the server under the key extInfoReq and reports the
 * outcome to the attached view. Success calls onUpdateSuccess. An error calls showDialog with
 * upExtInfoKey as the type, so the view can tell which request failed.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.user.dataModel.receive.UserExtInfoRec;

import java.util.HashMap;
import java.util.Map;

public class ExtInfoPresenter extends BasePresenter<UserInfoContract.View>
        implements UserInfoContract.Callback {
    public final String upExtInfoKey = "upExtInfo";

    @Override
    public void upExtInfo(UserExtInfoRec params) {
        Map<String, UserExtInfoRec> paramsMap = new HashMap<>();
        // The record is wrapped in a one-entry map instead of being sent directly.
        paramsMap.put("extInfoReq", params);

        ResponseSubscriber subscriber = new ResponseSubscriber() {
            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onSuccess(Object o) {
                view.onUpdateSuccess();
            }

            @Override
            protected void showError(String message) {
                view.showDialog(message, upExtInfoKey);
            }

            @Override
            protected void onFinish() {
            }
        };
        subscribe(ApiClient.getInstance().upExtInfo(paramsMap), subscriber);
    }
}
