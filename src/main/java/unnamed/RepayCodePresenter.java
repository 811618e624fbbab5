/*
 * Asks the server to refresh a loan order's repayment code for a given amount and passes each step
 * of the request to the view: a wait toast at the start, a refresh on success, an error dialog on
 * failure, and hiding of the loading indicator at the end.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;

import java.math.BigDecimal;

public class RepayCodePresenter extends BasePresenter<RepayCodeContract.RepayCodePresenter> implements RepayCodeContract.RepayCodeCallback {


    /**
     * Tag on errors from the repayment code refresh.
     */
    public final String refreshRepayCodeTag = "refreshRepayCode";

    /**
     * The BigDecimal amount is sent as given, with no rounding or scale change. Success only
     * triggers a refresh.
     */
    @Override
    public void onAmountSubmit(BigDecimal amount, String loanOrderId) {
        subscribe(ApiClient.getService().refreshRepaymentCode(amount, loanOrderId), new ResponseSubscriber() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(Object bean) {
                // The response body is never read; the view reloads what it shows instead.
                view.onRefresh();
            }

            @Override
            protected void showError(String errorMsg) {
                // The tag lets the view tell this dialog apart from its other error dialogs.
                view.showDialog(errorMsg, refreshRepayCodeTag);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        });
    }
}
