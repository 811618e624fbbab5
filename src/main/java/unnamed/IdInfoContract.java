/*
 * The callback saves a SaveIdInfoSub; the BaseView side gets onSaved, which carries no result
 * data.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.mine.dataModel.submit.SaveIdInfoSub;

public interface IdInfoContract {
    interface IdInfoCallback {
        void onSave(SaveIdInfoSub data);
    }

    interface IdInfoPresenter extends BaseView {
        void onSaved();
    }
}
