/*
 * Observable data-binding model for a loan detail view, holding amount, first amount, pay and
 * receive cards, a help link and repay time, all strings whose setters notify bound views.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

// The ids passed to notifyPropertyChanged are the generated data-binding property ids.
public class LoanDetailInfo extends BaseObservable {
    private String amount;
    private String payCard;
    private String receiveCard;
    /**
     * helpUrl here is a plain String, not the CommonRec link object that the credit states use.
     */
    private String helpUrl;
    /**
     * amountFirst has its own field and notification, separate from amount; setting one does not
     * touch the other.
     */
    private String amountFirst;
    /**
     * repayTime is kept as text, with no parsing or formatting applied here.
     */
    private String repayTime;

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getPayCard() {
        return payCard;
    }

    public void setPayCard(String payCard) {
        this.payCard = payCard;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getReceiveCard() {
        return receiveCard;
    }

    public void setReceiveCard(String receiveCard) {
        this.receiveCard = receiveCard;
        notifyPropertyChanged(120);
    }


    @Bindable
    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getAmountFirst() {
        return amountFirst;
    }

    public void setAmountFirst(String amountFirst) {
        this.amountFirst = amountFirst;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getRepayTime() {
        return repayTime;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
        notifyPropertyChanged(134);
    }
}
