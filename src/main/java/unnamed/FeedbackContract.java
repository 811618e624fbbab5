package unnamed;

import com.bralalin.ft.http.BaseView;

/**
 * Feedback screen contract: the callback submits content and phone, and the view hears completion.
 */
public interface FeedbackContract {
    interface View extends BaseView {
        void onComplete();
    }

    interface Callback {
        void onResult(String content, String phone);
    }
}
