package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.mine.dataModel.recive.CreditContactsRec;
import com.bralalin.ft.module.mine.dataModel.submit.SaveBaseInfoSub;

/**
 * The callback loads a select list or saves the submission. The presenter learns that a list
 * loaded or that the save succeeded.
 */
public interface BaseInfoContract {
    interface BaseInfoCallback {
        void onSave(SaveBaseInfoSub sub);
        void loadSelectList(String type);
    }

    interface BaseInfoPresenter extends BaseView {
        void onContactsLoaded(CreditContactsRec lists);
        void onSaved();
    }
}
