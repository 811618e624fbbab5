package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.credit.dataModel.receive.RepayPlanRec;

/**
 * The request takes an amount and a product id, by position.
 */
public interface RepayPlanContract {
    interface RepayPlanCallback {
        void onRequest(String amount, String productId);
    }

    interface RepayPlanPresenter extends BaseView {
        void onRepayPlanLoaded(RepayPlanRec repayPlanRec);
    }
}
