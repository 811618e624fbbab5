/*
 * A no-argument request on one side; the other side only gets a refresh.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;

public interface LogoutContract {
    interface LogoutCallback {
        void onRequest();
    }

    interface LogoutPresenter extends BaseView {
        void onRefresh();
    }
}
