package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.mine.dataModel.submit.SaveContractSub;
import com.bralalin.ft.module.user.dataModel.receive.UserExtInfoRec;

/**
 * Saving contacts and extra user info go through the callback; the presenter side is told when each
 * save has succeeded.
 */
public interface ContractInfoContract {
    interface ContractInfoCallback {
        void onSaveContract(SaveContractSub contract);
        void onSaveExtInfo(UserExtInfoRec data);
    }

    interface ContractInfoPresenter extends BaseView {
        void onContractSaved();
        void onExtInfoSaved();
    }
}
