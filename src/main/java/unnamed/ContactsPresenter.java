/*
 * Saves two parts of the user profile, contacts and extended info, each through one subscribe
 * call. The contact save shows the save message, reports success through onContractSaved, shows
 * errors in a dialog with an empty tag and hides loading at the end. The extended-info save
 * reports success through onExtInfoSaved, but its start and finish overrides are empty.
 */
package unnamed;

import android.util.Log;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.mine.dataModel.submit.SaveContractSub;
import com.bralalin.ft.module.user.dataModel.receive.UserExtInfoRec;

public class ContactsPresenter extends BasePresenter<ContractInfoContract.ContractInfoPresenter> implements ContractInfoContract.ContractInfoCallback {
    @Override
    public void onSaveContract(SaveContractSub saveContractSub) {

        subscribe(ApiClient.getService().saveContract(saveContractSub), new ResponseSubscriber() {
            @Override
            protected void onRequestStart() {
                view.showToast(getSaveMessage());
            }

            @Override
            protected void onSuccess(Object bean) {
            view.onContractSaved();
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

    @Override
    public void onSaveExtInfo(UserExtInfoRec saveExtInfoSub) {
        // This request runs without loading feedback: onRequestStart and onFinish do nothing, so
        // no toast appears and hideLoading is not called.
        subscribe(ApiClient.getService().saveExtInfo(saveExtInfoSub), new ResponseSubscriber() {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onSuccess(Object bean) {
            view.onExtInfoSaved();
            }

            @Override
            protected void showError(String errorMsg) {
                view.showDialog(errorMsg, "");
                // Only a fixed tag with an empty message is logged; errorMsg itself reaches the
                // user only through the dialog above.
                Log.d("saveExtInfo Errr","");

            }

            @Override
            protected void onFinish() {

            }
        });
    }
}
