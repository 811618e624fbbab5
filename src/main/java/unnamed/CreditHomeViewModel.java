/*
 * Holds the display state of a credit home screen for Android data binding: boolean flags that
 * choose which panels or buttons are shown, plus strings and one int for the texts and amounts
 * inside them. Each notifying setter stores the value and fires notifyPropertyChanged with a fixed
 * id so bound views re-read the matching getter. setDetailsId is the only setter without that
 * call, and getDetailsId is the only getter not marked @Bindable. No method reads one flag to set
 * another, so keeping the shown states consistent with each other is left to the callers of the
 * setters.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.FormatUtils;

public class CreditHomeViewModel extends BaseObservable {
    /**
     * 是否展示信用进度
     */
    private boolean showProgress;

    /**
     * 是否展示借款中
     */
    private boolean showBorrowing;

    /**
     * 是否展示借款失败
     */
    private boolean showBorrowFail;

    /**
     * 是否显示登录
     */
    private boolean showLogin;

    /**
     * 是否展示重新认证
     */
    private boolean showAgain;

    /**
     * Set by setShowCreditNormal; like every flag here it defaults to false, except showShare and
     * creditEnable, which start true.
     */
    private boolean showCreditNormal;

    /**
     * Starts true, so getShowShare reports true until setShowShare(false) runs.
     */
    private boolean showShare = true;
    /**
     * 是否显示“不合适借款”
     */
    private boolean showNoCondition;

    /**
     * 是否显示 -》 开通其他平台
     */
    private boolean showOtherPlatform;

    private boolean otherAuth;
    private String unused;
    /**
     * 是否展示额度使用中
     */
    private boolean showCreditProgress;

    /**
     * 是否显示授信额度不足
     */
    private boolean showCreditLess;

    private boolean showCreditCompute;

    /**
     * 是否显示马上提现
     */
    private boolean showLoan;
    /**
     * 是否展示放款中
     */
    private boolean showWithDraw;
    /**
     * 是否展示提现失败
     */
    private boolean showWitchDrawFail;

    /**
     * 是否展示“马上提现”按钮
     */
    private boolean showWithDrawButton;

    private boolean showRepay;
    /**
     * 是否显示审核拒绝
     */
    private boolean showReject;
    /**
     * 是否显示拒绝标题
     */
    private boolean showRejectTitle=false;

    /**
     * 额度使用点击事件是否生效
     */
    private boolean creditEnable=true;

    /**
     * 审核状态
     */
    private String stateStr;
    /**
     * Free text returned as given; no length or null handling happens here.
     */
    private String remark;
    /**
     * 借款金额
     */
    private String amount;
    /**
     * Stored and returned exactly as passed; this class neither builds nor checks the address.
     */
    private String noCreditUrl;
    /**
     * 最大借款额度，初始为5000
     */
    private String maxBorrowCredit = "5000";

    /**
     * Kept as text, with no unit or parsing applied here.
     */
    private String timeLimit;
    /**
     * 总额度
     */
    private String total;

    /**
     * Separate text beside total; nothing here checks that used stays within total.
     */
    private String used;
    /**
     * 授信按钮描述
     */
    private String authBtnRemark;
    /**
     * 电话号码
     */
    private String phone;
    private String commonProblem;
    private String indexRemark1;
    private String indexRemark2;
    /**
     * The only numeric field in the class, an int that starts at 0 and is stored by setApr with no
     * range check.
     */
    private int apr;

    /**
     * 期数
     */
    private String period;
    /**
     * 总期数
     */
    private String totalPeriod;
    /**
     * 还款时间
     */
    private String repayTimeStr;
    /**
     * 还款金额
     */
    private String repayAmount;
    /**
     * 还款备注
     */
    private String repayRemark;
    /**
     * Text like the other repay fields; its setter notifies so a bound view refreshes.
     */
    private String repayPublishFee;

    /**
     * Independent of repayTimeStr; nothing here derives it from a date or an amount.
     */
    private boolean overDue;
    /**
     * 信用审核中
     */
    private boolean crediting;

    private String detailsId;

    /**
     * 是否显示无信用数据
     */
    private boolean showNoCreditData;

    @Bindable
    public boolean getCrediting() {
        return crediting;
    }

    /**
     * The parameter name differs from the field, but the value goes straight into crediting.
     */
    public void setCrediting(boolean showCrediting) {
        this.crediting = showCrediting;
        // The id given to notifyPropertyChanged is the key listeners match on, so each setter must
        // pass the id its getter is bound under; a wrong id refreshes another binding and leaves
        // this one stale.
        notifyPropertyChanged(151);
    }

    @Bindable
    public String getRepayPublishFee() {
        return repayPublishFee;
    }

    public void setRepayPublishFee(String repayPublishFee) {
        this.repayPublishFee = repayPublishFee;
        notifyPropertyChanged(132);
    }

    @Bindable
    public boolean getOverDue() {
        return overDue;
    }

    public void setOverDue(boolean overDue) {
        this.overDue = overDue;
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getRepayRemark() {
        return repayRemark;
    }

    public void setRepayRemark(String repayRemark) {
        this.repayRemark = repayRemark;
        notifyPropertyChanged(133);
    }

    @Bindable
    public String getTotalPeriod() {
        return totalPeriod;
    }

    public void setTotalPeriod(String totalPeriod) {
        this.totalPeriod = totalPeriod;
        notifyPropertyChanged(181);
    }

    @Bindable
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
        notifyPropertyChanged(108);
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
    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public void setRepayTimeStr(String repayTimeStr) {
        this.repayTimeStr = repayTimeStr;
        notifyPropertyChanged(135);
    }

    @Bindable
    public boolean getShowRepay() {
        return showRepay;
    }

    public void setShowRepay(boolean showRepayAct) {
        this.showRepay = showRepayAct;
        notifyPropertyChanged(162);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(125);
    }

    /**
     * 描述：
     * 审核状态
     */
    @Bindable
    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
        notifyPropertyChanged(170);
    }

    @Bindable
    public String getNoCreditUrl() {
        return noCreditUrl;
    }

    public void setNoCreditUrl(String noCreditUrl) {
        this.noCreditUrl = noCreditUrl;
        notifyPropertyChanged(99);
    }

    @Bindable
    public String getCommonProblem() {
        return commonProblem;
    }

    public void setCommonProblem(String commonProblem) {
        this.commonProblem = commonProblem;
        notifyPropertyChanged(41);
    }

    @Bindable
    public boolean getShowBorrowFail() {
        return showBorrowFail;
    }

    public void setShowBorrowFail(boolean showBorrowFailAct) {
        this.showBorrowFail = showBorrowFailAct;
        notifyPropertyChanged(143);
    }


    /**
     * 描述：
     * 借款金额
     */
    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
        notifyPropertyChanged(175);
    }

    @Bindable
    public boolean getShowBorrowing() {
        return showBorrowing;
    }

    public void setShowBorrowing(boolean showBorrowingAct) {
        this.showBorrowing = showBorrowingAct;
        notifyPropertyChanged(144);
    }

    @Bindable
    public boolean getShowShare() {
        return showShare;
    }

    /**
     * 描述：
     * 分享是否显示
     */
    public void setShowShare(boolean showShareAct) {
        this.showShare = showShareAct;
        notifyPropertyChanged(164);
    }

    @Bindable
    public boolean getShowNoCondition() {
        return showNoCondition;
    }

    /**
     * 描述：
     * 是否显示“不合适借款"
     */
    public void setShowNoCondition(boolean showNoConditionAct) {
        this.showNoCondition = showNoConditionAct;
        notifyPropertyChanged(154);
    }

    @Bindable
    public boolean getShowOtherPlatform() {
        return showOtherPlatform;
    }

    /**
     * 描述：
     * 是否显示“开通其他借款平台"
     */
    public void setShowOtherPlatform(boolean showOtherPlatformAct) {
        this.showOtherPlatform = showOtherPlatformAct;
        notifyPropertyChanged(156);
    }

    @Bindable
    public boolean getOtherAuth() {
        return otherAuth;
    }

    /**
     * 描述：
     * 第三方认证
     */
    public void setOtherAuth(boolean otherAuth) {
        this.otherAuth = otherAuth;
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getUnused() {
        return unused;
    }

    public void setUnused(String unused) {
        this.unused = unused;
        notifyPropertyChanged(185);
    }

    @Bindable
    public boolean getShowCreditNormal() {
        return showCreditNormal;
    }

    /**
     * 描述：
     * 授信正常
     */
    public void setShowCreditNormal(boolean showCreditNormalAct) {
        this.showCreditNormal = showCreditNormalAct;
        notifyPropertyChanged(149);
    }

    @Bindable
    public boolean getShowCreditCompute() {
        return showCreditCompute;
    }

    /**
     * 描述：
     * 正在估算的可借款金额
     */
    public void setShowCreditCompute(boolean showCreditComputeAct) {
        this.showCreditCompute = showCreditComputeAct;
        notifyPropertyChanged(147);
    }

    @Bindable
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
        notifyPropertyChanged(179);
    }

    @Bindable
    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
        notifyPropertyChanged(186);
    }

    @Bindable
    public boolean getShowCreditProgress() {
        return showCreditProgress;
    }

    /**
     * 描述：
     * 授信使用中
     */
    public void setShowCreditProgress(boolean showCreditProgressAct) {
        this.showCreditProgress = showCreditProgressAct;
        notifyPropertyChanged(150);
    }

    @Bindable
    public boolean getShowLoan() {
        return showLoan;
    }

    /**
     * 描述：
     * 马上提现
     */
    public void setShowLoan(boolean showLoanAct) {
        this.showLoan = showLoanAct;
        notifyPropertyChanged(153);
    }

    @Bindable
    public boolean getShowCreditLess() {
        return showCreditLess;
    }

    /**
     * 描述：
     * 授信额度不足
     */
    public void setShowCreditLess(boolean showCreditLessAct) {
        this.showCreditLess = showCreditLessAct;
        notifyPropertyChanged(148);
    }

    @Bindable
    public String getAuthBtnRemark() {
        return authBtnRemark;
    }

    /**
     * 描述：
     * 授信按钮描述
     */
    public void setAuthBtnRemark(String authBtnRemark) {
        this.authBtnRemark = authBtnRemark;
        notifyPropertyChanged(14);
    }



    @Bindable
    public boolean getShowProgress() {
        return showProgress;
    }

    /**
     * 描述：
     * 展示信用进度
     */
    public void setShowProgress(boolean showProgressAct) {
        this.showProgress = showProgressAct;
        notifyPropertyChanged(157);
    }

    @Bindable
    public int getApr() {
        return apr;
    }

    public void setApr(int apr) {
        this.apr = apr;
        notifyPropertyChanged(13);
    }

    @Bindable
    public boolean getLogin() {
        // Returns showLogin; data binding names the property after the getter, so layouts refer to
        // it as login rather than showLogin.
        return showLogin;
    }

    /**
     * 描述：
     * 登陆
     */
    public void setLogin(boolean login) {
        // Writes showLogin; setLogin and getLogin are the only accessors of that field.
        this.showLogin = login;
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    /**
     * 描述：
     * 电话号码
     */
    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getMaxBorrowCredit() {
        // Formats on every read with FormatUtils.formatAmount, so what comes back is not the raw
        // string stored; if the setter has not run, it formats the starting value "5000".
        return FormatUtils.formatAmount(maxBorrowCredit);
    }

    /**
     * 描述：
     * 授信金额
     */
    public void setMaxBorrowCredit(String maxBorrowCredit) {
        // Stores the input unformatted; formatting happens only in the getter.
        this.maxBorrowCredit = maxBorrowCredit;
        notifyPropertyChanged(86);
    }

    @Bindable
    public String getIndexRemark1() {
        return indexRemark1;
    }

    public void setIndexRemark1(String indexRemark1) {
        this.indexRemark1 = indexRemark1;
        notifyPropertyChanged(67);
    }

    @Bindable
    public String getIndexRemark2() {
        return indexRemark2;
    }

    public void setIndexRemark2(String indexRemark2) {
        this.indexRemark2 = indexRemark2;
        notifyPropertyChanged(68);
    }


    @Bindable
    public boolean getShowWithDraw() {
        return showWithDraw;
    }

    public void setShowWithDraw(boolean showWithDraw) {
        this.showWithDraw = showWithDraw;
        notifyPropertyChanged(167);
    }

    public String getDetailsId() {
        return detailsId;
    }

    public void setDetailsId(String detailsId) {
        // The only setter in the class that does not call notifyPropertyChanged.
        this.detailsId = detailsId;
    }

    @Bindable
    public boolean getShowAgain() {
        return showAgain;
    }

    public void setShowAgain(boolean showAgain) {
        this.showAgain = showAgain;
        notifyPropertyChanged(142);
    }

    @Bindable
    public boolean getShowNoCreditData() {
        return showNoCreditData;
    }

    public void setShowNoCreditData(boolean showNoCreditDataAct) {
        this.showNoCreditData = showNoCreditDataAct;
        notifyPropertyChanged(155);
    }

    @Bindable
    public boolean getShowReject() {
        return showReject;
    }

    public void setShowReject(boolean showReject) {
        this.showReject = showReject;
        notifyPropertyChanged(160);
    }

    @Bindable
    public boolean getShowWitchDrawFail() {
        return showWitchDrawFail;
    }

    public void setShowWitchDrawFail(boolean showWitchDrawFail) {
        this.showWitchDrawFail = showWitchDrawFail;
        notifyPropertyChanged(166);
    }

    @Bindable
    public boolean getShowWithDrawButton() {
        return showWithDrawButton;
    }

    public void setShowWithDrawButton(boolean showWithDrawButton) {
        this.showWithDrawButton = showWithDrawButton;
        notifyPropertyChanged(168);
    }

    @Bindable
    public boolean getShowRejectTitle() {
        return showRejectTitle;
    }

    public void setShowRejectTitle(boolean showRejectTitle) {
       this.showRejectTitle =showRejectTitle;
        notifyPropertyChanged(161);
    }

    @Bindable
    public boolean getCreditEnable() {
        return creditEnable;
    }

    public void setCreditEnable(boolean creditEnable) {
        // Writing false makes getCreditEnable report false; whatever reads it decides whether
        // clicks are ignored. It starts true.
        this.creditEnable = creditEnable;
        notifyPropertyChanged(48);
    }
}
