/*
 * Keeps the values of the credit home screen as an observable data-binding model, with amount, day
 * range, card and repay fields like the application state, plus two feature texts, a field nTotal
 * beside total, and a help link. Bindable properties notify through their setters. Card id and
 * name, borrow id, pwd, borrow, the lists and both CommonRec links are stored without
 * notification. Fields are declared beside their accessors rather than at the top, so their order
 * says nothing about grouping.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.bralalin.ft.module.mine.dataModel.recive.CommonRec;

import java.util.List;

// The ids passed to notifyPropertyChanged are the generated data-binding property ids.
public class CreditHomeState extends BaseObservable {
    private String maxCredit;

    /**
     * feature1 and feature2 are separate bindable texts; setting one leaves the other and its
     * views untouched.
     */
    @Bindable
    public String getFeature1() {
        return feature1;
    }

    public void setFeature1(String feature1) {
        this.feature1 = feature1;
        notifyPropertyChanged(54);
    }

    private String feature1;

    @Bindable
    public String getFeature2() {
        return feature2;
    }

    public void setFeature2(String feature2) {
        this.feature2 = feature2;
        notifyPropertyChanged(55);
    }

    private String feature2;

    private String minCredit;
    private String fee;
    private String cardNo;
    private String loanCeiling;
    private String minDays;
    private String title;
    private String total;

    /**
     * nTotal is independent of total: each has its own field, setter and notification, so updating
     * one never changes what is bound to the other.
     */
    @Bindable
    public String getNTotal() {
        return nTotal;
    }

    public void setNTotal(String nTotal) {
        this.nTotal = nTotal;
        notifyPropertyChanged(94);
    }

    private String nTotal;
    private String maxDays;
    private String cardId;
    private boolean pwd;
    private boolean borrow;
    private CommonRec aboutUrl;
    /**
     * helpUrl, like aboutUrl, is a CommonRec stored without notification, so no bound view is told
     * when it changes.
     */
    private CommonRec helpUrl;
    /**
     * The three lists are stored as passed in, so a caller that later edits its list changes what
     * getInterests, getDayList or getCreditList return.
     */
    private List<String> interests;
    private List<String> dayList;
    private List<String> creditList;
    private String borrowId;
    private String cardName;
    private boolean repayEnabled;
    private boolean repayBtnShow;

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

    /**
     * authCount and authTotal are only ever replaced whole through their own setters; setting one
     * never updates the other.
     */
    @Bindable
    public String getAuthCount() {
        return authCount;
    }

    public void setAuthCount(String authCount) {
        this.authCount = authCount;
        notifyPropertyChanged(15);
    }

    /**
     * These three start as "0", so a fresh state counts as unchanged in isAmountChanged and shows
     * a value before any data arrives.
     */
    private String authCount = "0";
    private String authTotal = "0";
    private String count = "0";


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
     * Returns true only when both auth strings are non-empty and differ as text. Example:
     * authCount "2" with authTotal "6" gives true; authCount set to null gives false whatever
     * authTotal holds.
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

    /**
     * The repay enabled and shown flags are separate, so a button can be visible yet disabled, or
     * hidden while enabled.
     */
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

    /**
     * Returns the stored reference itself; null means setHelpUrl was never called or was given
     * null.
     */
    public CommonRec getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(CommonRec helpUrl) {
        this.helpUrl = helpUrl;
    }
}
