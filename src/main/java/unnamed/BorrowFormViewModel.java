/*
 * Holds the state of a borrowing form as observable fields that Android data binding reads through
 * the @Bindable getters. Each notifying setter stores its value and then calls
 * notifyPropertyChanged with a fixed id, which is what makes bound views re-read. Setters without
 * that call (pwd, borrow, interests, cardId, cardName, borrowId, aboutUrl, creditList, dayList)
 * change the field silently, so a view showing them only catches up on a full rebind. Amounts, day
 * counts and limits are kept as strings with no parsing or range checks here. The two derived
 * reads, isViewFeeTwenty and hasDifferentAuthAmounts, compare those strings as text.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.bralalin.ft.module.mine.dataModel.recive.CommonRec;

import java.util.List;

public class BorrowFormViewModel extends BaseObservable {
    /**
     * 可用额度总和
     */
    private String authTotal = "0";
    /**
     * 可用额度
     */
    private String authCount = "0";

    /**
     * 关联银行卡信息
     */
    private String cardName;
    /**
     * Bound through getCardNo and refreshed by its setter, unlike cardName and cardId, whose
     * setters raise no change event.
     */
    private String cardNo;
    private String cardId;

    /**
     * 全部金额总和
     */
    private String total;

    /**
     * 总天数列表
     */
    private List<String> dayList;
    /**
     * 金额列表
     */
    private List<String> creditList;

    private String borrowId;

    /**
     * setInterests keeps the caller's list reference without copying it, and no change event is
     * raised, so later edits to that list show up here unnoticed by bindings.
     */
    private List<String> interests;

    /**
     * 本期期数
     */
    private String count="0";
    /**
     * 最大天数
     */
    private String maxDays;
    /**
     * 最低天数
     */
    private String minDays;
    /**
     * 最大金额
     */
    private String maxCredit;
    /**
     * 最低金额
     */
    private String minCredit;

    /**
     * 还款金额
     */
    private String repayAmount;
    private String fee;

    /**
     * Write-only through setViewFee; its only reader is isViewFeeTwenty, which exposes a yes/no
     * answer instead of the value.
     */
    private String viewFee;
    private String realAmount;
    /**
     * 每期还款金额
     */
    private String monthAmount;
    private String title;
    private CommonRec aboutUrl;

    /**
     * 是否设置过密码
     */
    private boolean pwd;
    /**
     * Changed only by setBorrow, which fires no change event, and read by the non-bindable
     * getBorrow.
     */
    private boolean borrow;
    /**
     * 借款功能
     */
    private String borrowFunction = "请选择";
    /**
     * Set independently of borrowFunction; nothing here keeps the displayed text and this value in
     * step.
     */
    private String borrowFunctionCode;
    /**
     * 借款上限
     */
    private String loanCeiling  ;
    /**
     * 期数上限
     */
    private String borrowLimit = "1";

    /**
     * repay and repayBtnShow are separate flags with their own setters and ids; setting one never
     * changes the other.
     */
    private boolean repay;

    private boolean repayBtnShow;

    private String remark1;

    private String remark2;

    private boolean apply;

    private String applyBtnStr;


    @Bindable
    public String getBorrowFunctionCode() {
        return borrowFunctionCode;
    }

    public void setBorrowFunctionCode(String borrowFunctionCode) {
        this.borrowFunctionCode = borrowFunctionCode;
        // The id given to notifyPropertyChanged is the key listeners match on, so a setter passing
        // the wrong id refreshes some other binding and leaves its own stale.
        notifyPropertyChanged(23);
    }

    @Bindable
    public String getMonthAmount() {
        return monthAmount;
    }

    public void setMonthAmount(String monthAmount) {
        this.monthAmount = monthAmount;
        notifyPropertyChanged(93);
    }

    @Bindable
    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
        notifyPropertyChanged(119);
    }

    @Bindable
    public String getRepayAmount() {
        return repayAmount;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
        notifyPropertyChanged(129);
    }

    @Bindable
    public String getBorrowLimit() {
        return borrowLimit;
    }

    public void setBorrowLimit(String borrowLimit) {
        this.borrowLimit = borrowLimit;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getBorrowFunction() {
        return borrowFunction;
    }

    public void setBorrowFunction(String borrowFunction) {
        this.borrowFunction = borrowFunction;
        notifyPropertyChanged(22);
    }

    @Bindable
    public boolean isViewFeeTwenty() {
        // The literal is the receiver of equals, so a null viewFee gives false instead of
        // throwing; only the exact text "20" counts, and "20.0" or " 20" give false.
        return "20".equals(viewFee);
    }

    public void setViewFee(String viewFee) {
        this.viewFee = viewFee;
        notifyPropertyChanged(188);
    }

    public boolean getPwd() {
        return pwd;
    }

    public void setPwd(boolean pwd) {
        this.pwd = pwd;
    }

    public boolean getBorrow() {
        return borrow;
    }

    public void setBorrow(boolean borrow) {
        this.borrow = borrow;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this model's state.
     */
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

    /**
     * 描述：本期期数
     *
     */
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
        return  total;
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
     * 是否为不同的可借钱额度
     *
     * @return 是否为不同的可借钱额度
     */
    public boolean hasDifferentAuthAmounts() {
        // Gives true only when both strings are non-empty by ObjectUtils.isEmpty and differ as
        // text. Example: authCount "3000", authTotal "5000" gives true; both "0", as they start
        // out, gives false; "5000" against "5000.00" gives true because the comparison is textual,
        // not numeric. Not @Bindable, so no change event is tied to it and readers must call it
        // again after either amount changes.
        return !(ObjectUtils.isEmpty(authCount) ||
                ObjectUtils.isEmpty(authTotal) ||
                authCount.equals(authTotal));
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
    public boolean getRepay() {
        return repay;
    }

    public void setRepay(boolean repay) {
        this.repay = repay;
        notifyPropertyChanged(128);
    }

    @Bindable
    public boolean getRepayBtnShow() {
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
    public boolean getApply() {
        return apply;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
        // apply and applyBtnStr are stored and notified separately; nothing here ties the flag to
        // the button text.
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
