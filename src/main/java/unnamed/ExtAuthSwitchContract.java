/*
 * The callback side sends a request with no arguments; the BaseView side receives the outcome as
 * an ExtAuthSwitchRec.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.repay.dataModel.rec.ExtAuthSwitchRec;

public interface ExtAuthSwitchContract {
    interface ExtAuthSwitchCallback {
        void onRequest();
    }

    interface ExtAuthSwitchPresenter extends BaseView {
        void onSwitchLoaded(ExtAuthSwitchRec rec);
    }
}
