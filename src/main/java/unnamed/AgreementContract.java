package unnamed;

import com.bralalin.ft.http.BaseView;

import java.util.Map;

/**
 * The callback side passes strings, while the presenter side receives maps for both success and
 * failure.
 */
public interface AgreementContract {
    interface AgreementCallback {
        void onSuccess(final String result);
        void onFailure(String s);
    }

    interface AgreementPresenter extends BaseView {
        void onSuccess(final Map<String, Object> map);
        void onFailure(Map<String, Object> s);
    }
}
