/*
 * The callback submits card number, bank code and bank name, or triggers a plain request or a
 * card-info load; the BaseView side receives a refresh, a BankCardInfoRec or a BankSelectListRec.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.mine.dataModel.recive.BankCardInfoRec;
import com.bralalin.ft.module.mine.dataModel.recive.BankSelectListRec;

public interface BankCardContract {
    interface BankCardCallback {
        void onSubmit(String cardNo, String bankCode, String bankName);
        void onRequest();
        void loadBankCardInfo();
    }

    interface BankCardPresenter extends BaseView {
        void onRefresh();
        void onCardInfoLoaded(BankCardInfoRec data);
        void onBankListLoaded(BankSelectListRec bankSelectListRec);
    }
}
