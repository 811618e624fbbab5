/*
 * Requests a repayment plan for an amount and product and hands the RepayPlanRec to the view's
 * onRepayPlanLoaded. The period count is not a parameter; it is fixed when the request map is
 * built. Start, error and finish follow the wait toast, null-tag dialog and hideLoading pattern.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.credit.dataModel.receive.RepayPlanRec;

import java.util.HashMap;
import java.util.Map;

public class RepayPlanLoader extends BasePresenter<RepayPlanContract.RepayPlanPresenter> implements RepayPlanContract.RepayPlanCallback {


    @Override
    public void onRequest(String amount, String productId) {
        Map<String,Object> requestMap = new HashMap<>();

        requestMap.put("amount", amount);
        requestMap.put("productId", productId);
        // The period count is always 1 and is sent as an Integer, while amount and productId stay
        // strings. For example, onRequest("1000000", "3") sends amount "1000000", productId "3"
        // and periods 1.
        requestMap.put("periods", 1);

        subscribe(ApiClient.getService().getRepayPlan(requestMap), new ResponseSubscriber<RepayPlanRec>() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(RepayPlanRec bean) {
                view.onRepayPlanLoaded(bean);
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
