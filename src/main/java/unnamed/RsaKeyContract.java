/*
 * requestRsaKey takes no arguments; the reply reaches the BaseView side as a LoginRec rather than
 * a separate key type.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;

public interface RsaKeyContract {
    interface RsaKeyCallback {
        void requestRsaKey();
    }

    interface RsaKeyPresenter extends BaseView {
        void onRsaKeyLoaded(LoginRec data);
    }
}
