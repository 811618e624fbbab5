package unnamed;

import com.bralalin.ft.http.BaseView;

/**
 * onApply sends an amount, a boxed product id that may be null, and the terminal.
 */
public interface LoanApplyContract {
    interface LoanApplyCallback {
        void onApply(String amount, Integer productId, String terminal);
    }

    interface LoanApplyPresenter extends BaseView {
        void onRefresh();
    }
}
