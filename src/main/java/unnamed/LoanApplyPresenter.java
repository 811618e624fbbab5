/*
 * Sends a loan application built from the amount, product id and terminal, and signals success to
 * the view through onRefresh.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;

import java.util.HashMap;
import java.util.Map;

public class LoanApplyPresenter extends BasePresenter<LoanApplyContract.LoanApplyPresenter> implements LoanApplyContract.LoanApplyCallback {

    @Override
    public void onApply(String amount, Integer productId, String terminal) {
        // The three values become map entries under fixed keys. For example, onApply("500000", 7,
        // "android") sends amount "500000" as a string, productId 7 as an Integer and terminal
        // "android".
        Map<String, Object> requestMap = new HashMap<>();

        requestMap.put("amount", amount);
        requestMap.put("productId", productId);
        requestMap.put("terminal", terminal);

        subscribe(ApiClient.getService().apply(requestMap), new ResponseSubscriber() {
            @Override
            protected void onRequestStart() {
                view.showToast(getSaveMessage());
            }

            @Override
            protected void onSuccess(Object bean) {
                // The response body is discarded; success only asks the view to refresh.
                view.onRefresh();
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
