package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.credit.dataModel.receive.OcrRec;

/**
 * The image goes in as a base64 string, and the result comes back as OcrRec.
 */
public interface OcrContract {
    interface OcrCallback {
        void onImage(String base64Img);
    }

    interface OcrPresenter extends BaseView {
        void onOcrResult(OcrRec data);
    }
}
