/*
 * Submits the identity-info form as a SaveIdInfoSub through subscribe. It shows the save message
 * on start, calls onSaved on success, shows the error text in a dialog and hides loading on
 * finish.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.mine.dataModel.submit.SaveIdInfoSub;

public class IdInfoSavePresenter extends BasePresenter<IdInfoContract.IdInfoPresenter> implements IdInfoContract.IdInfoCallback {

    @Override
    public void onSave(SaveIdInfoSub saveIdInfoSub) {
        subscribe(ApiClient.getService().saveIdInfo(saveIdInfoSub), new ResponseSubscriber() {
            @Override
            protected void onRequestStart() {
                view.showToast(getSaveMessage());
            }

            @Override
            protected void onSuccess(Object bean) {
                view.onSaved();
            }

            @Override
            protected void showError(String errorMsg) {

                // The tag is null, so the view cannot tell this failure apart by type.
                view.showDialog(errorMsg, null);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        });
    }

}
