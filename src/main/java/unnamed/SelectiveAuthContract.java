package unnamed;

import com.bralalin.ft.http.BaseView;

/**
 * Selective authorisation contract: the callback submits an authorisation's code and task id, and the view reloads the auth list.
 */
public interface SelectiveAuthContract {
    interface View extends BaseView {
        void reloadAuthList();
    }

    interface Callback {
        void submitSelectiveAuth(String selectiveType, String taskId);
    }
}
