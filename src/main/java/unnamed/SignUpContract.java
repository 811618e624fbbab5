package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;
import com.bralalin.ft.module.user.dataModel.submit.RegisterSub;

/**
 * Sign-up contract: sendSms2 takes loose fields, while smsRegister2 takes an already assembled
 * RegisterSub.
 */
public interface SignUpContract {
    interface View extends BaseView {
        void onRegisterSuccess(LoginRec rec);
        void onSmsSent();
    }

    interface Callback {
        void sendSms2(String phone, String type, String imageCode, String uniquCode, String merchantNo);
        void smsRegister2(RegisterSub registerSub);
    }
}
