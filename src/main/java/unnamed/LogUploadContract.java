package unnamed;

import com.bralalin.ft.http.BaseView;

/**
 * onSubmit takes a path and a category by position. onDone carries no result.
 */
public interface LogUploadContract {
    interface LogUploadCallback {
        void onSubmit(String path, String category);
    }

    interface LogUploadPresenter extends BaseView {
        void onDone();
    }
}
