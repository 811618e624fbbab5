package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;
import com.bralalin.ft.module.user.dataModel.submit.RegisterSub;

/**
 * Sign-up contract: sendSms takes loose fields, while smsRegister takes an already assembled
 * RegisterSub.
 */
public interface SignUpContract {
    interface View extends BaseView {
        void onRegisterSuccess(LoginRec rec);
        void onSmsSent();
    }

    interface Callback {
        void sendSms(String phone, String type, String imageCode, String uniquCode, String merchantNo);
        void smsRegister(RegisterSub registerSub);
    }
}
