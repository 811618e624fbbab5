package unnamed;

import com.bralalin.ft.http.BaseView;

/**
 * The view receives the code as a string; onRequest takes no arguments.
 */
public interface SmsCodeContract {
    interface View extends BaseView {
        void onSmsCode(String code);
    }
    interface Callback {
        void onRequest();
    }

}
