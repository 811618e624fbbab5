package unnamed;

import com.bralalin.ft.http.BaseView;

import java.util.Map;

/**
 * The callback side passes strings, while the presenter side receives maps: the loan agreement
 * in onLoanAgreementLoaded, the register agreement in onRegisterAgreementLoaded.
 */
public interface AgreementContract {
    interface AgreementCallback {
        void loadLoanAgreement(String loanOrderId);
        void loadRegisterAgreement(String merchant);
    }

    interface AgreementPresenter extends BaseView {
        void onLoanAgreementLoaded(Map<String, Object> agreement);
        void onRegisterAgreementLoaded(Map<String, Object> agreement);
    }
}
