/*
 * Sends a log entry to the logCat service and tells the view through onDone once it has been
 * accepted. It shows no loading toast and does not hide loading; only an error reaches the user,
 * as a dialog with an empty tag.
 */
package unnamed;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.utils.AppUtils;

/**
 * Uploads a log entry together with the app version.
 */
public class TraceUploader extends BasePresenter<LogUploadContract.LogUploadPresenter> implements
        LogUploadContract.LogUploadCallback{

    @Override
    public void onSubmit(String content, String type) {
        // The version name is read fresh on each call and sent as the third argument, after
        // content and type.
        String version = AppUtils.getVersionName(ContextHolder.getContext());
        subscribe(ApiClient.getService().logCat(content, type, version), new ResponseSubscriber() {
            // Empty on purpose relative to the other presenters: the upload runs without a toast.
            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onSuccess(Object bean) {
                view.onDone();
            }

            @Override
            protected void showError(String errorMsg) {
                view.showDialog(errorMsg, "");
            }

            @Override
            protected void onFinish() {
            }
        });
    }
}
