/*
 * The callback submits a RegisterSub; the BaseView side receives the reply as a LoginRec, the same
 * type that a login returns.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;
import com.bralalin.ft.module.user.dataModel.submit.RegisterSub;

public interface RegisterContract {
    interface RegisterCallback {
        void onRegister(RegisterSub sub);
    }

    interface RegisterPresenter extends BaseView {
        void onRegisterResult(LoginRec data);
    }
}
