/*
 * Submits the work-info form as a SaveWorkInfoSub. It shows the save message on start, calls
 * onSaved on success, shows the error text with a null tag and hides loading on finish.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.mine.dataModel.submit.SaveWorkInfoSub;

public class SaveWorkInfoPresenter extends BasePresenter<WorkInfoContract.WorkInfoPresenter> implements WorkInfoContract.WorkInfoCallback {
    @Override
    public void onSave(SaveWorkInfoSub saveWorkInfoSub) {
        subscribe(ApiClient.getService().saveWorkInfo(saveWorkInfoSub), new ResponseSubscriber() {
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
                view.showDialog(errorMsg, null);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        });
    }
}
