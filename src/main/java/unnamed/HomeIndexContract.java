/*
 * loadHomeIndex takes no arguments; the BaseView side receives the loaded data as a
 * StarHomeIndexRec.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.home.dataModel.receive.StarHomeIndexRec;

public interface HomeIndexContract {
    interface HomeIndexCallback {
        void loadHomeIndex();
    }

    interface HomeIndexPresenter extends BaseView {
        void onHomeIndexLoaded(StarHomeIndexRec homeIndex);
    }
}
