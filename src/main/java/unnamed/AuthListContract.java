/*
 * Pairs a no-argument auth-list request with a BaseView receiver that gets the AuthListRec result.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.credit.dataModel.receive.AuthListRec;

public interface AuthListContract {
    interface AuthListCallback {
        void onRequest();
    }

    interface AuthListPresenter extends BaseView {
        void onAuthListLoaded(AuthListRec lists);
    }
}
