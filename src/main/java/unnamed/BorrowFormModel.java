/*
 * Holds the state of a loan form for Android data binding. Every property has a @Bindable getter
 * and a setter that stores the value and calls notifyPropertyChanged with a fixed integer id, so
 * views bound to that id re-read it. Amounts and times are kept as strings. setProtocolRead is the
 * only setter that also changes another property, keeping canSubmit in step with the protocol
 * flag. Initial values favour an enabled form: the click, check, submit and protocol flags start
 * true, while the bank, plan and list flags start false.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class BorrowFormModel extends BaseObservable {
    private String loanLimit;
    private String payAmount;//应付金额
    private String loanLimitStr; //额度范围
    private String firstAmount;//首月金额
    private String fee;//服务费
    private String repayTime;//还款时间
    /**
     * Starts as a fixed non-empty placeholder text rather than null, so a view bound to it shows
     * something before setBorrowUse runs.
     */
    private String borrowUse ="\u8bf7\u9009\u62e9";
    private String iconUrl;
    /**
     * Starts as an empty string rather than null, so code that reads it before setLoanMoney can
     * still call string methods on it.
     */
    private String loanMoney = "";//借款额度
    private String coordinate;//经纬度
    private String address;//地址
    private String cardId;//证件号码
    private String bank;//银行
    private String cardNo;//银行卡卡号
    /**
     * Starts true, and only setClickable changes it.
     */
    private boolean clickable=true;

    /**
     * Starts at the text "0.00", so a bound fee view shows a zero amount before setInsuranceFee
     * runs.
     */
    private String insuranceFee = "0.00";//保险费
    private boolean clickableInsurance = true;

    private boolean bankBound = false;//是否绑定银行卡
    private boolean repayPlan = false;//展示详细的还款计划
    private boolean recyclerVisible = false;

    private String serviceFee;
    /**
     * Starts true; setChecked changes only this flag and does not touch canSubmit.
     */
    private boolean checked = true;//复选框是否被点亮
    /**
     * Written directly by setCanSubmit and indirectly by setProtocolRead; whichever runs last
     * decides the value.
     */
    private boolean canSubmit = true;//是否允许提交, true表示允许提交
    private boolean protocolRead = true;//协议是否已阅读

    /**
     * insuranceFeeVisible and serviceFeePageVisible have no initializer, so both start false.
     */
    private boolean insuranceFeeVisible;
    private boolean serviceFeePageVisible;
    private String realAmount;//实际到账金额
    private String interest;//利息
    private String totalAmount;//应还总额
    /**
     * 总借款期限
     */
    private String contractEnd;

    /**
     * False until setPwdSet is called.
     */
    private boolean pwdSet;

    private String purpose;

    /**
     * minCredit's accessors sit above its field, which makes no difference in Java; the value is
     * null until setMinCredit runs.
     */
    @Bindable
    public String getMinCredit() {
        return minCredit;
    }

    public void setMinCredit(String minCredit) {
        this.minCredit = minCredit;
        // The id must be the one generated for this property; a different id would refresh some
        // other binding or none, leaving the view on the old value.
        notifyPropertyChanged(91);
    }

    private String minCredit;

    @Bindable
    public boolean isPwdSet() {
        return pwdSet;
    }

    public void setPwdSet(boolean pwdSet) {
        this.pwdSet = pwdSet;
        notifyPropertyChanged(137);
    }

    @Bindable
    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
        notifyPropertyChanged(105);
    }

    @Bindable
    public String getLoanLimitStr() {
        return loanLimitStr;
    }

    public void setLoanLimitStr(String loanLimitStr) {
        this.loanLimitStr = loanLimitStr;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getFirstAmount() {
        return firstAmount;
    }

    public void setFirstAmount(String firstAmount) {
        this.firstAmount = firstAmount;
        notifyPropertyChanged(6);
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
    public String getRepayTime() {
        return repayTime;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
        notifyPropertyChanged(134);
    }

    @Bindable
    public String getBorrowUse() {
        return borrowUse;
    }

    public void setBorrowUse(String borrowUse) {
        this.borrowUse = borrowUse;
        notifyPropertyChanged(25);
    }

    @Bindable
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        notifyPropertyChanged(63);
    }

    @Bindable
    public String getLoanLimit() {
        return loanLimit;
    }

    public void setLoanLimit(String loanLimit) {
        this.loanLimit = loanLimit;
        notifyPropertyChanged(78);
    }

    @Bindable
    public String getLoanMoney() {
        return loanMoney;
    }

    public void setLoanMoney(String loanMoney) {
        // Accepts null, which replaces the empty-string default.
        this.loanMoney = loanMoney;
        notifyPropertyChanged(80);
    }

    @Bindable
    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
        notifyPropertyChanged(46);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
        notifyPropertyChanged(33);
    }

    @Bindable
    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        // Stores the full card number as given; no masking happens in this model.
        this.cardNo = cardNo;
        notifyPropertyChanged(34);
    }

    @Bindable
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        notifyPropertyChanged(37);
    }

    @Bindable
    public boolean isBankBound() {
        return bankBound;
    }

    public void setBankBound(boolean bankBound) {
        this.bankBound = bankBound;
        notifyPropertyChanged(21);
    }

    @Bindable
    public boolean isRepayPlan() {
        return repayPlan;
    }

    public void setRepayPlan(boolean repayPlan) {
        this.repayPlan = repayPlan;
        notifyPropertyChanged(131);
    }

    @Bindable
    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
        notifyPropertyChanged(139);
    }

    @Bindable
    public boolean isRecyclerVisible() {
        return recyclerVisible;
    }

    public void setRecyclerVisible(boolean recyclerVisible) {
        this.recyclerVisible = recyclerVisible;
        notifyPropertyChanged(159);
    }

    @Bindable
    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
        notifyPropertyChanged(116);
    }

    @Bindable
    public boolean isClickableInsurance() {
        return clickableInsurance;
    }

    public void setClickableInsurance(boolean clickableInsurance) {
        this.clickableInsurance = clickableInsurance;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(String insuranceFee) {
        this.insuranceFee = insuranceFee;
        // The value is stored as given, so a bound view shows whatever text is passed, with no
        // formatting to two decimals.
        notifyPropertyChanged(71);
    }

    @Bindable
    public boolean isInsuranceFeeVisible() {
        return this.insuranceFeeVisible;
    }

    public void setInsuranceFeeVisible(boolean insuranceFeeVisible) {
        this.insuranceFeeVisible = insuranceFeeVisible;
        notifyPropertyChanged(152);
    }

    @Bindable
    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(36);
    }

    @Bindable
    public boolean isCanSubmit() {
        return this.canSubmit;
    }

    public void setCanSubmit(boolean canSubmit) {
        this.canSubmit = canSubmit;
        // Called by setProtocolRead as well as directly, so this id also fires whenever the
        // protocol flag changes.
        notifyPropertyChanged(30);
    }

    @Bindable
    public boolean isProtocolRead(){
        return this.protocolRead;
    }

    public void setProtocolRead(boolean protocolRead) {
        this.protocolRead = protocolRead;
        // canSubmit is set first, so listeners for both ids fire. Example: setProtocolRead(false)
        // turns submit off, and a later setProtocolRead(true) turns it back on, even if
        // setCanSubmit(false) was called in between.
        setCanSubmit(protocolRead);
        // Notified after canSubmit, so a listener on this id already sees the new canSubmit value.
        notifyPropertyChanged(118);
    }

    @Bindable
    public String getRealAmount() {
        return this.realAmount;
    }

    public void setRealAmount(String realAmount) {
        // realAmount, interest and totalAmount are stored separately; nothing here derives one
        // from the others, so callers must set each.
        this.realAmount = realAmount;
        notifyPropertyChanged(119);
    }

    @Bindable
    public String getInterest() {
        return this.interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getTotalAmount() {
        return this.totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        // Ids follow neither field order nor any numeric pattern; each is paired only with its own
        // getter, so any moved setter must keep its own id.
        notifyPropertyChanged(180);
    }

    @Bindable
    public String getContractEnd() {
        return this.contractEnd;
    }

    public void setContractEnd(String contractEnd) {
        this.contractEnd = contractEnd;
        notifyPropertyChanged(45);
    }

    @Bindable
    public boolean isServiceFeePageVisible() {
        return this.serviceFeePageVisible;
    }

    public void setServiceFeePageVisible(boolean serviceFeePageVisible) {
        this.serviceFeePageVisible = serviceFeePageVisible;
        // Setting the same value again still fires a notification, since no setter here compares
        // the old and new values.
        notifyPropertyChanged(163);
    }
}
