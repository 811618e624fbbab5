package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.credit.dataModel.receive.OcrRec;

/**
 * The image goes in as a file path string, and the result comes back as OcrRec.
 */
public interface OcrContract {
    interface OcrCallback {
        void onImagePath(String path);
    }

    interface OcrPresenter extends BaseView {
        void onOcrResult(OcrRec data);
    }
}
