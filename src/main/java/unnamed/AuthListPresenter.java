/*
 * Loads the authorization list and reports it to the attached view. The request goes through
 * subscribe with no arguments. The start override shows the wait toast, success hands the
 * AuthListRec to onAuthListLoaded, an error goes to showDialog with an empty-string tag, and
 * finish hides loading.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.credit.dataModel.receive.AuthListRec;

public class AuthListPresenter extends BasePresenter<AuthListContract.AuthListPresenter> implements AuthListContract.AuthListCallback {

    @Override
    public void onRequest() {
        subscribe(ApiClient.getService().getAuthList(), new ResponseSubscriber<AuthListRec>() {
            @Override
            protected void onRequestStart() {

                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(AuthListRec bean) {

                view.onAuthListLoaded(bean);
            }

            @Override
            protected void showError(String errorMsg) {

                view.showDialog(errorMsg, "");
            }

            @Override
            protected void onFinish() {

                view.hideLoading();
            }
        });
    }
}
