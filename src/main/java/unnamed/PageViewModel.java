/*
 * Handles the bank-card screen with three requests routed through subscribe. The first saves a
 * card from three strings, the second loads the list of selectable banks and the third loads the
 * stored card info. Save and bank-list failures carry their own public tag in showDialog, so the
 * view can decide which request to retry. A missing bank list is reported under the same tag as a
 * request error.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.mine.dataModel.recive.BankCardInfoRec;
import com.bralalin.ft.module.mine.dataModel.recive.BankSelectListRec;
import com.bralalin.ft.module.mine.dataModel.submit.SaveBankCardInfoSub;

public class PageViewModel extends BasePresenter<BankCardContract.BankCardPresenter> implements BankCardContract.BankCardCallback {

    /**
     * showDialog type for a failed card save; bankSelectListTag below marks a failed or empty
     * bank-list load.
     */
    public final String saveBankInfoTag = "saveBankInfo";
    public final String bankSelectListTag = "getBankSelectList";

    @Override
    public void onSubmit(String bankCard, String bankCode, String bankName) {
        // The arguments go into SaveBankCardInfoSub in the order card number, bank code, bank
        // name, so swapping two strings at the call site changes what is saved.
        subscribe(ApiClient.getService().saveBankCardInfo(new SaveBankCardInfoSub(bankCard, bankCode, bankName))
                , new ResponseSubscriber() {
                    @Override
                    protected void onRequestStart() {
                        view.showToast(getSaveMessage());
                    }

                    @Override
                    protected void onSuccess(Object bean) {
                        // Success ignores the response and only asks the view to refresh.
                        view.onRefresh();
                    }

                    @Override
                    protected void showError(String errorMsg) {
                        view.showDialog(errorMsg, saveBankInfoTag);
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void onRequest() {
        subscribe(ApiClient.getService().getBankSelectList(), new ResponseSubscriber<BankSelectListRec>() {
            @Override
            protected void onRequestStart() {
                // Uses a fixed literal as the start toast instead of getWaitMessage.
                view.showToast("Dapatkan informasi bank~");
            }

            @Override
            protected void onSuccess(BankSelectListRec bean) {
                // A successful response with a null body does not reach onBankListLoaded. The view
                // instead gets the retry message under bankSelectListTag, the same tag a network
                // error produces, so both cases lead to the same retry handling.
                if (bean != null) {
                    view.onBankListLoaded(bean);
                } else {
                    view.showDialog(getRetryMessage(), bankSelectListTag);
                }
            }

            @Override
            protected void showError(String errorMsg) {
                view.showDialog(errorMsg, bankSelectListTag);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        });
    }

    @Override
    public void loadBankCardInfo() {
        subscribe(ApiClient.getService().getBankCardInfo(), new ResponseSubscriber<BankCardInfoRec>() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(BankCardInfoRec bean) {
                // There is no null check here, unlike the bank-list load; the view receives
                // whatever record arrives.
                view.onCardInfoLoaded(bean);
            }

            @Override
            protected void showError(String errorMsg) {
                // The empty tag separates card-info failures from the two tagged requests above.
                view.showDialog(errorMsg, "");
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        });
    }
}
