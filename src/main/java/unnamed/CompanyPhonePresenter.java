/*
 * Loads the company phone numbers through the shared API client and hands the resulting map to its
 * view through onMapLoaded.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;

import java.util.Map;

public class CompanyPhonePresenter extends BasePresenter<CompanyPhoneContract.CompanyPhonePresenter> implements CompanyPhoneContract.CompanyPhoneCallback{


    /**
     * Fetches the company phone map with a raw Map type and no loading UI. Only errors are shown,
     * with a null tag.
     */
    @Override
    public void onRequest() {
        subscribe(ApiClient.getService().getCompanyPhone(), new ResponseSubscriber<Map>() {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onSuccess(Map bean) {
                // The raw Map is passed on as parsed, without checks on its keys or values.
                view.onMapLoaded(bean);
            }

            @Override
            protected void showError(String errorMsg) {
                view.showDialog(errorMsg, null);

            }

            @Override
            protected void onFinish() {

            }
        });
    }
}
