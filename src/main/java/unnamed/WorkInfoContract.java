/*
 * The callback saves a SaveWorkInfoSub; the BaseView side gets onSaved, which carries no result
 * data.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.mine.dataModel.submit.SaveWorkInfoSub;

public interface WorkInfoContract {
    interface WorkInfoCallback {
        void onSave(SaveWorkInfoSub data);
    }

    interface WorkInfoPresenter extends BaseView {
        void onSaved();
    }
}
