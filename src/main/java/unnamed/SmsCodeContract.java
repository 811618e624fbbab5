package unnamed;

import com.bralalin.ft.http.BaseView;

/**
 * The view receives the SMS platform as a string; loadSmsPlatform takes no arguments.
 */
public interface SmsCodeContract {
    interface View extends BaseView {
        void onPlatformSelected(String platform);
    }
    interface Callback {
        void loadSmsPlatform();
    }

}
