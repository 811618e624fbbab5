/*
 * The callback side sends a request with no arguments; the BaseView side receives the check result
 * through onChecked.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.user.dataModel.receive.CheckExtInfoRec;

public interface ExtInfoCheckContract {
    interface ExtInfoCheckCallback {
        void onRequest();
    }

    interface ExtInfoCheckPresenter extends BaseView {
        void onChecked(CheckExtInfoRec data);
    }
}
