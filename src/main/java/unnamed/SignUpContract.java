package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;
import com.bralalin.ft.module.user.dataModel.submit.RegisterSub;

/**
 * Sign-up contract: onSubmit takes loose fields, while onRegister takes an already assembled
 * RegisterSub.
 */
public interface SignUpContract {
    interface View extends BaseView {
        void onLoginResult(LoginRec rec);
        void onRetry();
    }

    interface Callback {
        void onSubmit(String phone, String password, String smsCode, String merchantNo, String inviteCode);
        void onRegister(RegisterSub registerSub);
    }
}
