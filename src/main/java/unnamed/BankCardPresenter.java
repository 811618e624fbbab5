/*
 * Shows the user's bound bank card on a data-bound screen. The constructor attaches itself to the
 * PageViewModel and requests card info at once. The answer comes back through onCardInfoLoaded.
 * When no record came back, it opens the credit-bank route and finishes the hosting activity;
 * otherwise it fills in the bank name and a masked card number. Message callbacks go through
 * application helpers, and onRefresh and onBankListLoaded do nothing.
 */
package unnamed;

import android.view.View;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.common.RouteBuilder;
import com.bralalin.ft.module.mine.dataModel.recive.BankCardInfoRec;
import com.bralalin.ft.module.mine.dataModel.recive.BankSelectListRec;
import com.bralalin.ft.utils.ActivityUtils;

public class BankCardPresenter implements BankCardContract.BankCardPresenter {

    private LayoutBankCardActBinding binding;
    private PageViewModel creditBankPresenter ;

    /**
     * Prefix put before the last four digits; its trailing space separates it from them.
     */
    private String cardMask= "**** **** **** ";

    public BankCardPresenter(LayoutBankCardActBinding binding,PageViewModel creditBankPresenter) {
        this.binding = binding;
        this.creditBankPresenter=creditBankPresenter;
        this.creditBankPresenter.attach(this);
        loadBankCard();

    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onBankListLoaded(BankSelectListRec bean) {

    }

    public void loadBankCard() {
        creditBankPresenter.loadBankCardInfo();
    }

    @Override
    public void onCardInfoLoaded(BankCardInfoRec bankCardInfoRec) {
        if (ObjectUtils.isNull(bankCardInfoRec)) {
            Routers.open(ContextHolder.getContext(), RouteBuilder.build("mine/creditBank"));
            ActivityUtils.getActivity(binding.getRoot()).finish();
        } else if (!ObjectUtils.isEmpty(bankCardInfoRec.getBank())){
            binding.nameText.setText(bankCardInfoRec.getBank());
            // Numbers shorter than four characters are shown whole; otherwise only the last four
            // stay, so "6222021234" becomes "**** **** **** 1234".
            binding.numText.setText(bankCardInfoRec.getCardNo().length()<4 ? bankCardInfoRec.getCardNo() : (cardMask+bankCardInfoRec.getCardNo().substring(bankCardInfoRec.getCardNo().length() - 4)));
        }
    }

    @Override
    public void showToast(String content) {
        MyApplication.showMessage(ActivityUtils.getActivity(binding.getRoot()), content);
    }

    @Override
    public void showDialog(String msg, String btnText) {
        ToastUtils.show(msg);
    }

    @Override
    public void hideLoading() {
        MyApplication.hideLoading();
    }

    /**
     * Opens the same route as the null case of onCardInfoLoaded, but leaves this activity open.
     */
    public void openCreditBank(View view){
        Routers.open(ContextHolder.getContext(), RouteBuilder.build("mine/creditBank"));
    }
}
