/*
 * View model behind the home page binding that loads home data and credit authorization status,
 * lets the user pick a loan amount and term, and gates the apply button. The constructor attaches
 * a home index presenter and an auth list presenter and starts both requests. Their callbacks,
 * onHomeIndexLoaded and onAuthListLoaded, fill homeIndex and authList, which the click handlers
 * and text getters read afterwards. Products are grouped by amount into termsByAmount, and terms
 * holds the list shown for the selected amount. Authorization progress is written into static
 * flags on AuthStepRouter, and release detaches the presenters.
 */
package com.bralalin.ft.module.home.viewControl;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.CollectionUtils;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.bralalin.ft.MainAct;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.R;
import com.bralalin.ft.common.AuthStepRouter;
import com.bralalin.ft.common.LoanStatusCodes;
import com.bralalin.ft.common.RouteBuilder;
import com.bralalin.ft.common.ui.WebViewAct;
import com.bralalin.ft.common.ui.PageViewModel;
import com.bralalin.ft.module.credit.dataModel.receive.AuthListRec;
import com.bralalin.ft.module.credit.ui.fragment.LendConfirmAct;
import com.bralalin.ft.module.home.dataModel.receive.StarHomeIndexRec;
import com.bralalin.ft.module.home.dataModel.receive.TermRec;
import com.bralalin.ft.module.repay.dataModel.rec.OrderListRec;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.bralalin.ft.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AgreementContract;
import unnamed.AuthListContract;
import unnamed.AgreementPresenter;
import unnamed.AuthListPresenter;
import unnamed.RelationPickerDialog;
import unnamed.HomeIndexContract;
import unnamed.HomeIndexFragBinding;
import unnamed.HomeIndexPresenter;
import unnamed.SessionCache;
import unnamed.TermAdapter;

public class HomeController extends PageViewModel implements AgreementContract.AgreementPresenter, AuthListContract.AuthListPresenter, HomeIndexContract.HomeIndexPresenter {

    private HomeIndexPresenter homePresenter;
    /**
     * Null until the first non-empty home index response arrives; the getters below fall back to
     * empty or zero text while it is null.
     */
    private StarHomeIndexRec homeIndex = null;
    /**
     * Starts as the amount of the first product, then becomes whatever the amount picker returns.
     */
    private String selectedAmount;
    private AgreementPresenter agreementPresenter;
    private HomeIndexFragBinding binding;

    /**
     * Terms shown for the selected amount. It holds the same TermRec objects as termsByAmount, so
     * a clicked flag stays on an object when that amount is shown again.
     */
    private ArrayList<TermRec> terms = new ArrayList<>();
    /**
     * Maps each product amount to one TermRec per product with that amount, in product order.
     */
    private HashMap<String, ArrayList<TermRec>> termsByAmount = new HashMap<>();

    /**
     * Index last chosen in the amount picker, passed back so the picker opens on the same row.
     */
    private int selectedPosition = 0;
    /**
     * Auth codes matched against each item's code in updateAuthFlags.
     */
    private final String IDENTITY_INFORMATION = "IDENTITY_INFORMATION";
    private final String CONTACT_INFORMATION = "CONTACT_INFORMATION";
    private final String BASE_INFO = "BASE_INFO";
    private final String WORK_INFORMATION = "WORK_INFORMATION";
    private final String BANKCARD_INFORMATION = "BANKCARD_INFORMATION";
    private View rootView;
    private MainAct activity;
    private AuthListPresenter authPresenter;
    private AuthListRec authList;
    /**
     * Read in onAuthListLoaded: when set and the auth list reports apr "100", loan confirmation
     * opens from that callback.
     */
    private boolean atLastStep;//授信全部完成后是否直接进入借款确认

    public HomeController(HomeIndexFragBinding binding, MainAct activity) {
        this.binding = binding;
        this.rootView = binding.getRoot();
        this.activity = activity;
        initPresenters();
        initAuthPresenter();
    }

    public void initPresenters() {
        homePresenter = new HomeIndexPresenter();
        homePresenter.attach(this);
        homePresenter.loadHomeIndex();
    }

    public void initAuthPresenter() {
        authPresenter = new AuthListPresenter();
        authPresenter.attach(this);
        authPresenter.onRequest();
    }

    /**
     * 点击轮播图
     */
    public void onBannerClick(View view) {
        if (ActivityUtils.isFastClick()) {
            return;
        }
        // The banner route is built with an empty type value.
        Routers.open(ActivityUtils.getActivity(rootView), RouteBuilder.buildUrl(String.format("appCommon/banner?type=%1$s", "")));
    }

    public void onLoanClick(View view) {
        if (ActivityUtils.isFastClick()) {
            return;
        }
        // Any earlier agreement presenter is detached before a new one replaces it, so repeated
        // clicks leave no earlier presenter attached.
        if (agreementPresenter != null) agreementPresenter.detach();
        agreementPresenter = new AgreementPresenter();
        agreementPresenter.attach(this);
        // The short app name is passed to the register agreement request; its result arrives in
        // onRegisterAgreementLoaded.
        agreementPresenter.loadRegisterAgreement(ContextHolder.getContext().getString(R.string.app_name_short));
    }

    /**
     * 申请贷款入口
     */
    public void onApplyClick(View view) {
        //先做登录验证
        if (SessionCache.getInstance().get(OauthTokenMo.class) == null) {
            // Without a stored token, the login screen is opened for result with request code 17
            // and no further checks run.
            Routers.openForResult(ActivityUtils.getActivity(binding.getRoot()), RouteBuilder.buildUrl("userInfoManage/login?type=%1$s"), 17);
            return;
        }
        //是否已选择期数
        if (!hasSelectedTerm()) {
            ToastUtils.show(rootView.getContext().getString(R.string.select_term_msg));
            return;
        }
        // This check comes after the term check because terms is non-empty only once a home index
        // has loaded, so homeIndex is set here. A last loan with a success status sends the user
        // to the protocol screen with type 1 instead of applying again.
        if (!ObjectUtils.isEmpty(homeIndex.getLastLoan()) && LoanStatusCodes.getSuccessStatusCodes().containsValue(homeIndex.getLastLoan().getLoanOrderStatus())) {
            // 如果贷款审批成功跳转到协议界面
            Routers.open(ActivityUtils.getActivity(binding.getRoot()), RouteBuilder.buildUrl(String.format("appCommon/protocol?type=%1$s", 1)));
            return;
        }
        if (ObjectUtils.isEmpty(authList)) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.errMsg));
            return;
        }
        if (!authList.getApr().equals("100")) {//是否完成全部认证 百分比是否是100
            // Any percentage other than exactly "100" sends the user to the next unfinished auth
            // step.
            AuthStepRouter.openNextAuthStep();
            return;
        }
        // Zero means no product matches both the shown amount and the chosen term slogan.
        if (getSelectedProductId() == 0) {//判断产品id是否有值
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.select_term_msg));
            return;
        }
        // Loan confirmation gets the shown amount text, the fixed string android, the chosen term
        // slogan, and the last loan id, which is empty when there is none.
        LendConfirmAct.start(binding.getRoot().getContext(), getAmountText(), "android", getSelectedSlogan(), getLastLoanId());
    }

    public void setAtLastStep(boolean atLastStep) {
        this.atLastStep = atLastStep;
    }

    /**
     * 点击金额，弹出金额选择
     */
    public void onTermClick(View view) {
        if (ObjectUtils.isEmpty(homeIndex)) {
            ToastUtils.show(ContextHolder.getContext().getString(R.string.errMsg));
            return;
        }
        if (CollectionUtils.isEmpty(homeIndex.getProducts().getLoanProductDtos())) {
            ToastUtils.show(ContextHolder.getContext().getString(R.string.errMsg));
            return;
        }
        ArrayList<String> amountList = new ArrayList<>();
        // Collects each distinct amount in first-seen order; for products with amounts 500, 500
        // and 1000, the picker lists 500 and 1000.
        for (int i = 0; i < homeIndex.getProducts().getLoanProductDtos().size(); i++) {
            if (!amountList.contains(homeIndex.getProducts().getLoanProductDtos().get(i).getAmount())) {
                amountList.add(homeIndex.getProducts().getLoanProductDtos().get(i).getAmount());
            }
        }
        showAmountPicker(amountList, selectedPosition, binding.tvAmount);
    }

    public void showAmountPicker(ArrayList<String> data, int position, TextView view) {
        // On selection, the index, amount and text of the passed view (tvAmount here) are updated,
        // and the term list is rebuilt from termsByAmount for the new amount.
        RelationPickerDialog dialog = new RelationPickerDialog(position, data, new RelationPickerDialog.RelationSelectListener() {
            @Override
            public void onSelect(String value, int position) {
                selectedPosition = position;
                selectedAmount = value;
                view.setText(value);
                showTerms(selectedAmount);
            }
        });
        dialog.show(activity.getSupportFragmentManager(), RelationPickerDialog.TAG);
    }
    public String getAmountText() {
        return ObjectUtils.getText(binding.tvAmount);
    }

    public String getSelectedSlogan() {
        return getSelectedTermSlogan();
    }

    /**
     * 获取选择产品的id值
     */
    public int getSelectedProductId() {
        int result = 0;
        // The amount is read back from tvAmount, so it matches what the user sees.
        String amount = binding.tvAmount.getText().toString().trim();
        String slogan = getSelectedTermSlogan();
        if (ObjectUtils.isEmptyText(slogan) || ObjectUtils.isEmptyText(amount))
            return result;
        // Takes the id of the first product whose amount and slogan both equal the shown ones;
        // with no match, result stays 0.
        for (int i = 0; i < homeIndex.getProducts().getLoanProductDtos().size(); i++) {
            if (homeIndex.getProducts().getLoanProductDtos().get(i).getAmount().equals(amount)
                    && homeIndex.getProducts().getLoanProductDtos().get(i).getSlogan().equals(slogan)) {
                result = homeIndex.getProducts().getLoanProductDtos().get(i).getId();
                break;
            }
        }

        return result;
    }

    public String getAvailableAmountText() {

        // Yields "Rp" with no home index, "Rp0" when the available amount is blank, and otherwise
        // "Rp" followed by the amount, e.g. "Rp500".
        return "Rp" + (ObjectUtils.isEmpty(homeIndex) ? "" : ObjectUtils.isEmptyText(homeIndex.getAvailableAmount()) ? "0" : homeIndex.getAvailableAmount());

    }

    public String getLastLoanId() {
        // Empty string when there is no home index or no last loan; otherwise the order id as
        // text.
        return ObjectUtils.isEmpty(homeIndex) ? "" : ObjectUtils.isEmpty(homeIndex.getLastLoan()) ? "" : "" + homeIndex.getLastLoan().getLoanOrderId();
    }

    public String getLastLoanAmountText() {
        // Yields "Rp" with no home index and "Rp0" with no last loan.
        return "Rp" + (ObjectUtils.isEmpty(homeIndex) ? "" : ObjectUtils.isEmpty(homeIndex.getLastLoan()) ? "0" : homeIndex.getLastLoan().getOrderAmount());
    }

    public boolean isLoanOrderMissing() {
        return ObjectUtils.isEmpty(homeIndex) || ObjectUtils.isEmpty(homeIndex.getLastLoan());
    }

    @Override
    public void onHomeIndexLoaded(StarHomeIndexRec bean) {
        // An empty response is ignored, leaving any earlier homeIndex and views as they were.
        if (ObjectUtils.isEmpty(bean)) return;
        homeIndex = bean;
        // The first product supplies the default amount. An empty or missing product list throws
        // here and is caught, so the term setup is skipped but the loan status views below still
        // update.
        try {
            selectedAmount = homeIndex.getProducts().getLoanProductDtos().get(0).getAmount();
            binding.tvAmount.setText(selectedAmount);
            buildTermsByAmount(selectedAmount);
            showTerms(selectedAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs before showLoanStatusDialog, which reads the success layout visibility set here.
        updateLoanStatusViews(bean.getLastLoan());
        showLoanStatusDialog();
    }

    private void showLoanStatusDialog() {
        if (binding.lendSuccessLayout.getVisibility() == View.VISIBLE) { //如果最近一次借款成功，返回首页时就直接显示协议界面
            // The success layout is visible only when a last loan exists, is not finished and has
            // a success status, so getLastLoan is non-null here. Clearing pendingAuth means the
            // protocol screen opens once per time the flag is set.
            if (LoanStatusCodes.getSuccessStatusCodes().containsValue(homeIndex.getLastLoan().getLoanOrderStatus()) && AuthStepRouter.pendingAuth) {
                Routers.open(ActivityUtils.getActivity(binding.getRoot()), RouteBuilder.buildUrl(String.format("appCommon/protocol?type=%1$s", 1)));
                AuthStepRouter.pendingAuth = false;
            }
        }
    }

    /**
     * Example: products (500, 7 days), (500, 14 days) and (1000, 14 days) with selectAmount 500
     * give {500: [7 days, 14 days], 1000: [14 days]}. canClick is true only for the 500 entries,
     * and no term is marked clicked.
     */
    private void buildTermsByAmount(String selectAmount) {
        termsByAmount.clear();
        int dataSize = homeIndex.getProducts().getLoanProductDtos().size();
        for (int i = 0; i < dataSize; i++) {
            List<StarHomeIndexRec.ProductsBean.LoanProductDtosBean> loanProductDtos = homeIndex.getProducts().getLoanProductDtos();
            String slogan = loanProductDtos.get(i).getSlogan();
            String amount = loanProductDtos.get(i).getAmount();
            if (termsByAmount.get(amount) == null) {
                termsByAmount.put(amount, new ArrayList<TermRec>());
            }
            TermRec term = createTerm(selectAmount.equals(amount), false, slogan);
            termsByAmount.get(amount).add(term);
        }
    }

    private TermAdapter termAdapter;

    /**
     * 根据选择的金额 显示期数
     */
    private void showTerms(String selectAmount) {
        terms.clear();

        ArrayList<TermRec> termRecs = termsByAmount.get(selectAmount);
        // A lone term is marked clicked automatically, so an amount with only one term counts as
        // selected without a tap.
        if (termRecs.size() == 1) {
            termRecs.get(0).setAleadyClicked(true);
        }
        terms.addAll(termRecs);
        // The column count equals the term count, capped at 3: two terms give 2 columns, and five
        // give 3.
        binding.termList.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), termRecs.size() < 3 ? termRecs.size() : 3));
        // A fresh adapter is created on every call and given the terms list.
        termAdapter = new TermAdapter();
        binding.termList.setAdapter(termAdapter);
        termAdapter.setData(terms);
    }

    private TermRec createTerm(boolean isCanClick, boolean isAleadyClick, String slogan) {
        TermRec term = new TermRec();
        term.setSlogan(slogan);
        term.setCanClick(isCanClick);
        term.setAleadyClicked(isAleadyClick);
        return term;
    }

    /**
     * 首页期数列表中是否有选择数据
     */
    private boolean hasSelectedTerm() {
        // True as soon as any term is marked clicked; an empty or null list means no selection.
        if (!CollectionUtils.isEmpty(terms)) {
            for (TermRec bean : terms) {
                if (bean.isAleadyClicked()) {
                    return true;
                }
            }
        }
        return false;
    }

    private String getSelectedTermSlogan() {
        // Returns the slogan of the first clicked term, or an empty string when none is clicked,
        // which getSelectedProductId treats as no selection.
        if (!CollectionUtils.isEmpty(terms)) {
            for (TermRec bean : terms) {
                if (bean.isAleadyClicked()) {
                    return bean.getSlogan();
                }
            }
        }
        return "";
    }

    private void updateLoanStatusViews(OrderListRec lastLoan) {
        // With no last loan, or a finished one, the status shows readyLend. Otherwise the success,
        // refused and processing code sets are tried in that order, and a status in none of them
        // leaves the text empty. The button is enabled and clickable only when there is no active
        // loan or the loan succeeded.
        String readyLendStr = ContextHolder.getContext().getString(R.string.readyLend);
        String lendErrStr = ContextHolder.getContext().getString(R.string.lendErrStr);
        String lendSuccessStr = ContextHolder.getContext().getString(R.string.lendSuccessStr);
        String underReviewStr = ContextHolder.getContext().getString(R.string.underReviewStr);
        //最后一笔订单未结束时显示订单状态，否则显示准备贷款
        binding.tvLendStatus.setText(!isLastLoanInvalid(lastLoan)
                ?
                LoanStatusCodes.getSuccessStatusCodes().containsValue(lastLoan.getLoanOrderStatus())
                        ? lendSuccessStr
                        : LoanStatusCodes.getRefusedStatusCodes().containsValue(lastLoan.getLoanOrderStatus())
                        ? lendErrStr
                        : LoanStatusCodes.getProcessingStatusCodes().containsValue(lastLoan.getLoanOrderStatus())
                        ? underReviewStr : "" : readyLendStr);

        //如果没有申请过、最后一笔订单已结束或贷款成功，则按钮可点击，其他情况均不可点击
        binding.btnAction.setEnabled(isLastLoanInvalid(lastLoan) || LoanStatusCodes.getSuccessStatusCodes().containsValue(lastLoan.getLoanOrderStatus()));
        binding.btnAction.setClickable(isLastLoanInvalid(lastLoan) || LoanStatusCodes.getSuccessStatusCodes().containsValue(lastLoan.getLoanOrderStatus()));

        // Button text depends only on whether a last loan exists and has a success status; unlike
        // the lines around it, it does not consult the finished codes.
        binding.btnAction.setText(ObjectUtils.isEmpty(lastLoan) ? "Kirim aplikasi pinjaman"
                : LoanStatusCodes.getSuccessStatusCodes().containsValue(lastLoan.getLoanOrderStatus()) ? "Pengembalian" : "Kirim aplikasi pinjaman");

        //只有贷款成功的时候显示借款成功布局
        binding.lendSuccessLayout.setVisibility(isLastLoanInvalid(lastLoan) ?
                View.GONE
                : LoanStatusCodes.getSuccessStatusCodes().containsValue(lastLoan.getLoanOrderStatus())
                ? View.VISIBLE
                : View.GONE);
        // The main content and the success layout are shown alternately, so exactly one of them is
        // visible.
        binding.llContent.setVisibility(binding.lendSuccessLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (binding.lendSuccessLayout.getVisibility() == View.VISIBLE) {//贷款申请成功返回首页
            binding.tvLendSuccessDescription.setText("Perhitungan bunga dari tanggal anda \nmendapatkan pinjaman. \nPmbyrn tpt wktu,anda dpt limit lbh tinggi!");
        }

    }

    /**
     * 是否可以申请贷款  首页数据为空、最后一笔订单不存在或已结束、或贷款成功时返回true
     */
    public boolean canProceed() {
        // With no home index yet, the user is allowed to proceed.
        if (ObjectUtils.isEmpty(homeIndex)) return true;
        OrderListRec lastLoan = homeIndex.getLastLoan();

        return isLastLoanInvalid(lastLoan) || LoanStatusCodes.getSuccessStatusCodes().containsValue(lastLoan.getLoanOrderStatus());
    }

    /**
     * 最后一笔订单是否不存在或已结束
     */
    private boolean isLastLoanInvalid(OrderListRec lastLoan) {
        // A missing loan counts the same as a finished one.
        if (ObjectUtils.isEmpty(lastLoan) || LoanStatusCodes.getFinishedStatusCodes().containsValue(lastLoan.getLoanOrderStatus()))
            return true;
        return false;
    }

    @Override
    public void showToast(String content) {
        MyApplication.showMessage(ActivityUtils.getActivity(binding.getRoot()), content);
    }

    @Override
    public void hideLoading() {
        MyApplication.hideLoading();
    }

    @Override
    public void showDialog(String msg, String type) {
        // The type argument is ignored, and every message becomes a toast.
        ToastUtils.show(msg);
    }

    @Override
    public void onLoanAgreementLoaded(Map<String, Object> rec) {

    }

    @Override
    public void onRegisterAgreementLoaded(Map<String, Object> rec) {
        if (ObjectUtils.isEmpty(rec)) return;
        // The agreement's html value is shown in a web view titled perjanjian.
        WebViewAct.start(binding.getRoot().getContext(), rec.get("html").toString(), "perjanjian");
    }

    @Override
    public void onAuthListLoaded(AuthListRec bean) {//回调授信信息
        // authList is stored before the null check, so a null response also clears an earlier
        // list, and onApplyClick then shows the error toast.
        this.authList = bean;
        if (authList == null) return;
        List<AuthListRec.AuthItem> list = authList.getAuthList();
        updateAuthFlags(list);
        //进入借款处
        if (authList.getApr().equals("100") && atLastStep) {
            // With atLastStep set and apr exactly "100", loan confirmation opens straight from
            // this callback, using the current amount and term.
            LendConfirmAct.start(binding.getRoot().getContext(), getAmountText(), "android", getSelectedSlogan(), getLastLoanId());
        }
    }

    private void updateAuthFlags(List<AuthListRec.AuthItem> list) {
        if (list == null || list.size() <= 0) return;
        for (AuthListRec.AuthItem authItem : list) {
            // Each known auth code updates one static flag on AuthStepRouter. Codes not listed are
            // ignored, and a code missing from the list leaves its flag unchanged.
            switch (authItem.getAuthCode()) {
                case IDENTITY_INFORMATION:
                    AuthStepRouter.faceAuthed = !isAuthNotPassed(authItem);
                    break;
                case CONTACT_INFORMATION:
                    AuthStepRouter.contactAuthed = !isAuthNotPassed(authItem);//是否完成紧急联系人
                    break;
                case BASE_INFO:
                    AuthStepRouter.basicInfoAuthed = !isAuthNotPassed(authItem);
                    break;
                case WORK_INFORMATION:
                    AuthStepRouter.workInfoAuthed = !isAuthNotPassed(authItem);
                    break;
                case BANKCARD_INFORMATION:
                    AuthStepRouter.bankCardAuthed = !isAuthNotPassed(authItem);
                    break;
            }
        }
    }

    private boolean isAuthNotPassed(AuthListRec.AuthItem authItem) {
        // Only state 0 counts as not passed; any other value marks the step as done.
        return authItem.getStsate() == 0;
    }

    /**
     * Detaches each presenter created so far; agreementPresenter exists only after a loan click.
     */
    public void release() {
        if (homePresenter != null) homePresenter.detach();
        if (agreementPresenter != null) agreementPresenter.detach();
        if (authPresenter != null) authPresenter.detach();
    }
}
