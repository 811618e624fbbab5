package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.mine.dataModel.submit.saveContractSub;
import com.bralalin.ft.module.user.dataModel.receive.UserExtInfoRec;

/**
 * Saving and loading user info go through the callback, while the presenter side only offers retry
 * and request hooks without data.
 */
public interface ContractInfoContract {
    interface ContractInfoCallback {
        void onSaveContract(saveContractSub contract);
        void onUserInfoLoaded(UserExtInfoRec data);
    }

    interface ContractInfoPresenter extends BaseView {
        void onRetry();
        void onRequest();
    }
}
