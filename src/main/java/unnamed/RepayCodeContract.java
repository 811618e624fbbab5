package unnamed;

import com.bralalin.ft.http.BaseView;

import java.math.BigDecimal;

/**
 * The amount is a BigDecimal and is submitted together with a loan order id.
 */
public interface RepayCodeContract {
    interface RepayCodeCallback {
        void onAmountSubmit(BigDecimal amount, String loanOrderId);
    }

    interface RepayCodePresenter extends BaseView {
        void onRefresh();
    }
}
