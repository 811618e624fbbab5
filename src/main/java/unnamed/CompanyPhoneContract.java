/*
 * One side sends a no-argument request; the BaseView side receives the result as a raw Map.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;

import java.util.Map;

public interface CompanyPhoneContract {
    interface CompanyPhoneCallback {
        void onRequest();
    }

    interface CompanyPhonePresenter extends BaseView {
        void onMapLoaded(Map lists);
    }
}
