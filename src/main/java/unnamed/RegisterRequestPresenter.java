/*
 * Sends a registration request through the shared API service and passes each step of the request
 * to the view: a wait toast at the start, the LoginRec on success, an error dialog on failure, and
 * hiding of the loading indicator at the end.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;
import com.bralalin.ft.module.user.dataModel.submit.RegisterSub;

public class RegisterRequestPresenter extends BasePresenter<RegisterContract.RegisterPresenter> implements RegisterContract.RegisterCallback {

    /**
     * Registers with a prepared RegisterSub. The LoginRec result goes back through
     * onRegisterResult, and errors use a null tag.
     */
    @Override
    public void onRegister(RegisterSub registerSub) {
        subscribe(ApiClient.getService().register(registerSub), new ResponseSubscriber<LoginRec>() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(LoginRec bean) {
                // The LoginRec goes to the view exactly as received; nothing is stored here.
                view.onRegisterResult(bean);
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
