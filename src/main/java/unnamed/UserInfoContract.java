/*
 * Pairs a view told about refreshes and successful updates with a callback that sends a
 * UserExtInfoRec through upExtInfo.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.user.dataModel.receive.UserExtInfoRec;

public interface UserInfoContract {

    interface View extends BaseView {
        void onRefresh();

        void onUpdateSuccess();
    }

    interface Callback {
        void upExtInfo(UserExtInfoRec userExtInfoSub);
    }


}
