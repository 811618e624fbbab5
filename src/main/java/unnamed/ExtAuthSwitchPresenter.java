/*
 * Fetches the external-authorization switch and hands the ExtAuthSwitchRec to the view's
 * onSwitchLoaded. Errors go to showDialog with an empty tag, and finish hides loading.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.repay.dataModel.rec.ExtAuthSwitchRec;

public class ExtAuthSwitchPresenter extends BasePresenter<ExtAuthSwitchContract.ExtAuthSwitchPresenter> implements ExtAuthSwitchContract.ExtAuthSwitchCallback{

    @Override
    public void onRequest() {
        subscribe(ApiClient.getService().getExtAuthSwitch(), new ResponseSubscriber<ExtAuthSwitchRec>() {
            @Override
            protected void onRequestStart() {
                // Shows the save message rather than the wait message, although this call only
                // loads data.
                view.showToast(getSaveMessage());

            }

            @Override
            protected void onSuccess(ExtAuthSwitchRec bean) {
                view.onSwitchLoaded(bean);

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
