/*
 * The callback submits a LoginSub; the BaseView side receives the reply as LoginRec, the same type
 * that RegisterContract and RsaKeyContract deliver.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;
import com.bralalin.ft.module.user.dataModel.submit.LoginSub;

public interface LoginContract {
    interface LoginCallback {
        void onSubmit(LoginSub sub);
    }

    interface LoginPresenter extends BaseView {
        void onLoginResult(LoginRec data);
    }
}
