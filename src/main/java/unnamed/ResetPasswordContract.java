package unnamed;

import com.bralalin.ft.http.BaseView;

/**
 * Four strings are passed by position, so argument order matters to implementers.
 */
public interface ResetPasswordContract {
    interface ResetPasswordCallback {
        void onSubmit(String oldPassword, String newPassword, String verifyAgain, String verifyCode);
    }

    interface ResetPasswordPresenter extends BaseView {
        void onRefresh();
    }
}
