/*
 * The callback passes access token, login name, merchant number and password by position; the
 * BaseView side just gets a refresh.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;

public interface ResetPasswordContract {
    interface ResetPasswordCallback {
        void onSubmit(String accessToken, String loginName, String merchantNo, String password);
    }

    interface ResetPasswordPresenter extends BaseView {
        void onRefresh();
    }
}
