package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.mine.dataModel.recive.CreditContactsRec;
import com.bralalin.ft.module.mine.dataModel.submit.SaveBaseInfoSub;

/**
 * The callback saves the submission or reports an error. The presenter learns whether contacts
 * loaded or failed.
 */
public interface BaseInfoContract {
    interface BaseInfoCallback {
        void onSave(SaveBaseInfoSub sub);
        void onError(String s);
    }

    interface BaseInfoPresenter extends BaseView {
        void onContactsLoaded(CreditContactsRec lists);
        void onLoadFailed();
    }
}
