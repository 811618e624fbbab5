/*
 * Keeps the values shown on a credit application screen as an observable data-binding model:
 * amounts and day ranges as strings, card details, remarks, an apply button's text and enabled
 * flag, and repay button flags. Each setter whose getter is @Bindable calls notifyPropertyChanged,
 * so bound views refresh at once. The setters of card id and name, borrow id, pwd, borrow, the
 * three lists and aboutUrl only store the value and notify nothing. Two getters, isViewFeeTwenty
 * and isAmountChanged, compute their answer from stored strings instead of returning a field.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.bralalin.ft.module.mine.dataModel.recive.CommonRec;

import java.util.List;

// The ids passed to notifyPropertyChanged are the generated data-binding property ids.
public class CreditApplyState extends BaseObservable {

    private String cardName;

    private String cardNo;

    /**
     * count, authCount and authTotal start as "0" rather than null, so bindings show a number
     * before any setter runs, and isAmountChanged starts out false because both auth values are
     * equal.
     */
    private String count = "0";

    private String fee;

    private String loanCeiling;

    private String maxCredit;

    private String maxDays;

    private String minCredit;

    private String minDays;

    private String title;

    /**
     * remark1 and remark2 share one declaration, but each has its own bindable getter, setter and
     * notification.
     */
    private String remark1, remark2;

    private String cardId;

    /**
     * viewFee has no getter of its own; it is read only through isViewFeeTwenty.
     */
    private String viewFee;

    private boolean pwd;

    private boolean borrow;

    private CommonRec aboutUrl;

    /**
     * The list setters keep the caller's list object itself, so later changes made through that
     * reference show up here without any notification.
     */
    private List<String> interests;

    private List<String> dayList;

    private List<String> creditList;

    private String borrowId;

    private String authCount = "0";

    private String authTotal = "0";

    /**
     * The getter is isApplyEnabled, so a layout binds to applyEnabled, while code writes the value
     * through setApply.
     */
    private boolean apply;

    private String applyBtnStr;

    private String total;
    private boolean repayEnabled;
    private boolean repayBtnShow;

    /**
     * True only for the exact string "20": null, "20.00" or " 20" all give false. Putting the
     * literal first keeps a null viewFee from throwing.
     */
    @Bindable
    public boolean isViewFeeTwenty() {
        return "20".equals(viewFee);
    }

    /**
     * This is the only writer of viewFee, so isViewFeeTwenty can change only after a call here.
     */
    public void setViewFee(String viewFee) {
        this.viewFee = viewFee;
        notifyPropertyChanged(188);
    }

    public boolean isPwd() {
        return pwd;
    }

    public void setPwd(boolean pwd) {
        this.pwd = pwd;
    }

    public boolean isBorrow() {
        return borrow;
    }

    public void setBorrow(boolean borrow) {
        this.borrow = borrow;
    }

    public List<String> getInterests() {
        return interests;
    }

    public void setInterests(List<String> interests) {
        this.interests = interests;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    @Bindable
    public String getAuthCount() {
        return authCount;
    }

    public void setAuthCount(String authCount) {
        this.authCount = authCount;
        notifyPropertyChanged(15);
    }


    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(47);
    }

    @Bindable
    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
        notifyPropertyChanged(56);
    }

    @Bindable
    public String getMaxCredit() {
        return maxCredit;
    }

    public void setMaxCredit(String maxCredit) {
        this.maxCredit = maxCredit;
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getMaxDays() {
        return maxDays;
    }

    public void setMaxDays(String maxDays) {
        this.maxDays = maxDays;
        notifyPropertyChanged(88);
    }

    @Bindable
    public String getMinCredit() {
        return minCredit;
    }

    public void setMinCredit(String minCredit) {
        this.minCredit = minCredit;
        notifyPropertyChanged(91);
    }

    @Bindable
    public String getMinDays() {
        return minDays;
    }

    public void setMinDays(String minDays) {
        this.minDays = minDays;
        notifyPropertyChanged(92);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(177);
    }

    @Bindable
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
        notifyPropertyChanged(179);
    }

    public List<String> getCreditList() {
        return creditList;
    }

    public void setCreditList(List<String> creditList) {
        this.creditList = creditList;
    }

    public List<String> getDayList() {
        return dayList;
    }

    public void setDayList(List<String> dayList) {
        this.dayList = dayList;
    }

    @Bindable
    public String getAuthTotal() {
        return authTotal;
    }

    public void setAuthTotal(String authTotal) {
        this.authTotal = authTotal;
        notifyPropertyChanged(16);
    }

    public CommonRec getAboutUrl() {
        return aboutUrl;
    }

    public void setAboutUrl(CommonRec aboutUrl) {
        this.aboutUrl = aboutUrl;
    }

    /**
     * Compares authCount and authTotal as text, not as numbers. If ObjectUtils reports either one
     * as empty, it returns false; otherwise it returns true when they differ. Example: "3" and "5"
     * give true, "5" and "5" give false, and "5" and "05" give true because nothing is parsed.
     */
    public boolean isAmountChanged() {
        if (ObjectUtils.isEmpty(authCount) || ObjectUtils.isEmpty(authTotal)) {
            return false;
        } else if (!authCount.equals(authTotal)) {
            return true;
        }
        return false;
    }

    @Bindable
    public String getLoanCeiling() {
        return loanCeiling;
    }

    public void setLoanCeiling(String loanCeiling) {
        this.loanCeiling = loanCeiling;
        notifyPropertyChanged(77);
    }

    @Bindable
    public boolean isRepayEnabled() {
        return repayEnabled;
    }

    public void setRepayEnabled(boolean repayEnabled) {
        this.repayEnabled = repayEnabled;
        notifyPropertyChanged(128);
    }

    @Bindable
    public boolean isRepayBtnShow() {
        return repayBtnShow;
    }

    public void setRepayBtnShow(boolean repayBtnShow) {
        this.repayBtnShow = repayBtnShow;
        notifyPropertyChanged(130);
    }

    @Bindable
    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
        notifyPropertyChanged(126);
    }

    @Bindable
    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
        notifyPropertyChanged(127);
    }

    @Bindable
    public boolean isApplyEnabled() {
        return apply;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getApplyBtnStr() {
        return applyBtnStr;
    }

    public void setApplyBtnStr(String applyBtnStr) {
        this.applyBtnStr = applyBtnStr;
        notifyPropertyChanged(9);
    }
}
