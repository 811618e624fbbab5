/*
 * Asks the server which SMS platform to use and passes the answer to the view. It shows a wait
 * message when the request starts and hides the loading indicator in onFinish.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;

public class SmsPlatformPresenter extends BasePresenter<SmsCodeContract.View>
        implements SmsCodeContract.Callback {

    @Override
    public void loadSmsPlatform() {
        ResponseSubscriber subscriber = new ResponseSubscriber() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(Object o) {
                // The untyped body is cast to String and handed on as the platform name.
                handlePlatform((String) o);
            }

            protected void handlePlatform(String platform) {
                view.onPlatformSelected(platform);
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
        subscribe(ApiClient.getInstance().getSmsPlatform(), subscriber);

    }
}
