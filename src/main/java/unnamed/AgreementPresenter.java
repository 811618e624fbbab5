/*
 * Fetches agreement content for the view and delivers it as a raw string-keyed map. Each of the
 * two loaders passes a service request and a ResponseSubscriber to subscribe. The subscriber's
 * overrides show the wait message as a toast on start and pass the map to the matching view
 * callback on success. On error they show the message in a dialog with a null tag, and on finish
 * they hide loading. Every override reaches the screen through the inherited view field, which
 * RegisterPresenter fills by attaching itself before it calls loadRegisterAgreement.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;

import java.util.Map;

public class AgreementPresenter extends BasePresenter<AgreementContract.AgreementPresenter> implements
        AgreementContract.AgreementCallback{
    @Override
    public void loadLoanAgreement(String loanOrderId) {
        // The order id goes to getLoanAgr unchanged, and the agreement comes back through
        // onLoanAgreementLoaded rather than as a return value.
        subscribe(ApiClient.getService().getLoanAgr(loanOrderId), new ResponseSubscriber<Map<String, Object>>() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(Map<String, Object> bean) {
                view.onLoanAgreementLoaded(bean);
            }

            @Override
            protected void showError(String errorMsg) {
                view.showDialog(errorMsg, null);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        });
    }

    @Override
    public void loadRegisterAgreement(String merchant) {
        // RegisterPresenter passes its app_name_short string as the merchant here.
        subscribe(ApiClient.getService().getRegisterAgr(merchant), new ResponseSubscriber<Map<String, Object>>() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(Map<String, Object> bean) {
                view.onRegisterAgreementLoaded(bean);
            }

            @Override
            protected void showError(String errorMsg) {
                view.showDialog(errorMsg, null);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        });
    }
}
