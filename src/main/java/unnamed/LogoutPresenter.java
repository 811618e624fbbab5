/*
 * Calls the logout service and reports each stage of that request to the attached view through the
 * usual subscriber overrides.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;

public class LogoutPresenter extends BasePresenter<LogoutContract.LogoutPresenter> implements LogoutContract.LogoutCallback {
    /**
     * Logs out with the wait toast. Success carries no data, only onRefresh.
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
                view.onRefresh();
            }

            @Override
            protected void showError(String errorMsg) {
                // A null tag, so a logout failure looks like any other untagged error to the view.
                view.showDialog(errorMsg, null);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        });
    }
}
