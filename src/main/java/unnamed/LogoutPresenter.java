package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;

public class LogoutPresenter extends BasePresenter<LogoutContract.View> implements LogoutContract.Callback {
    /**
     * Logs out with the wait toast. Success carries no data, only onLoggedOut.
     */
    @Override
    public void onRequest() {
        subscribe(ApiClient.getService().logout(), new ResponseSubscriber() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(Object bean) {
                view.onLoggedOut();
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
