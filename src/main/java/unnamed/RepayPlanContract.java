package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.credit.dataModel.receive.RepayPlanRec;

/**
 * The request takes a loan apply number and a repay plan number, by position.
 */
public interface RepayPlanContract {
    interface RepayPlanCallback {
        void onRequest(String loanApplyNo, String repayPlanNo);
    }

    interface RepayPlanPresenter extends BaseView {
        void onRepayPlanLoaded(RepayPlanRec repayPlanRec);
    }
}
