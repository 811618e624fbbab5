/*
 * Sends an image for text recognition and returns the OcrRec to the view's onOcrResult. It shows
 * the wait toast at start, shows errors in a dialog with a null tag and hides loading at the end.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.credit.dataModel.receive.OcrRec;

public class OcrPresenter extends BasePresenter<OcrContract.OcrPresenter> implements OcrContract.OcrCallback {

    @Override
    public void onImage(String base64Img) {
        // The base64 string is passed to ocrAdvance exactly as received; no encoding or size check
        // happens here.
        subscribe(ApiClient.getService().ocrAdvance(base64Img), new ResponseSubscriber<OcrRec>() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(OcrRec bean) {
                view.onOcrResult(bean);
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
