package unnamed;

import com.bralalin.ft.http.BaseView;

import java.util.Map;

/**
 * The callback side passes strings, while the presenter side receives maps: the loan agreement
 * in onSuccess, the register agreement in onFailure.
 */
public interface AgreementContract {
    interface AgreementCallback {
        void loadLoanAgreement(String loanOrderId);
        void loadRegisterAgreement(String merchant);
    }

    interface AgreementPresenter extends BaseView {
        void onSuccess(final Map<String, Object> map);
        void onFailure(Map<String, Object> s);
    }
}
