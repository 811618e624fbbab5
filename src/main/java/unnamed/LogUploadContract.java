package unnamed;

import com.bralalin.ft.http.BaseView;

/**
 * onSubmit takes a content and a type by position. onDone carries no result.
 */
public interface LogUploadContract {
    interface LogUploadCallback {
        void onSubmit(String content, String type);
    }

    interface LogUploadPresenter extends BaseView {
        void onDone();
    }
}
