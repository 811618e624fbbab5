package unnamed;

import com.bralalin.ft.http.BaseView;

/**
 * onResult carries a message, a boxed state that may be null, and a URL.
 */
public interface LoanApplyContract {
    interface LoanApplyCallback {
        void onResult(String message, Integer state, String url);
    }

    interface LoanApplyPresenter extends BaseView {
        void onRefresh();
    }
}
