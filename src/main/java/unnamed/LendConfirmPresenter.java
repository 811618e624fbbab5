/*
 * Drives the loan confirmation screen. The constructor starts loading the home index and the
 * device location. Once the index arrives, buildTermMap groups the loan products into term choices
 * per amount, and showTerms puts the terms of the chosen amount into a grid. The chosen product is
 * the one whose amount equals the displayed amount and whose slogan belongs to the term marked
 * clicked. Apply and repay clicks first check that a term is chosen, and apply also checks the
 * agreement box. Each network task is a presenter attached to this object, which receives its
 * callbacks; release detaches them.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.duitsayang.ft.R;
import com.erongdu.wireless.tools.utils.CollectionUtils;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.common.ui.WebViewAct;
import com.bralalin.ft.module.credit.ui.fragment.ApplySuccessAct;
import com.bralalin.ft.module.credit.ui.fragment.LendConfirmAct;
import com.bralalin.ft.module.home.dataModel.receive.StarHomeIndexRec;
import com.bralalin.ft.module.home.dataModel.receive.TermRec;
import com.bralalin.ft.module.repay.ui.activity.RepaymentAct;
import com.bralalin.ft.module.user.dataModel.receive.UserExtInfoRec;
import com.bralalin.ft.utils.ActivityUtils;
import com.bralalin.ft.utils.EventBusUtil;
import com.bralalin.ft.utils.EventTracker;
import com.bralalin.ft.utils.LocationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LendConfirmPresenter implements AgreementContract.AgreementPresenter, LoanApplyContract.LoanApplyPresenter, HomeIndexContract.HomeIndexPresenter, UserInfoContract.View {
    private HomeIndexPresenter indexLoader;
    private ExtInfoPresenter userInfoTask;
    private AgreementPresenter agreementTask;
    private LoanApplyPresenter applyTask;
    private LendConfirmBinding binding;
    /**
     * Maps each amount string to one TermRec per product with that amount, in product order; only
     * buildTermMap fills it.
     */
    private HashMap<String, ArrayList<TermRec>> amountTermMap = new HashMap<>();
    /**
     * Holds the same TermRec objects as the map entry being shown, so a selection made in the grid
     * stays on those objects if that amount is shown again.
     */
    private ArrayList<TermRec> termList = new ArrayList<>();
    private StarHomeIndexRec homeIndex;
    private TermAdapter termAdapter;
    private String selectedAmount;
    /**
     * Index of the amount last picked in the dialog; it starts at 0 and changes only in the picker
     * callback.
     */
    private int selectedAmountPos = 0;
    private LendConfirmAct activity;
    private String terminal;
    private String term;
    private String loanOrderId;
    private LocationUtils.LocationHolder locationHolder;

    public LendConfirmPresenter(LendConfirmBinding binding, String amount, String terminal, String term, LendConfirmAct activity, String loanOrderId) {
        this.binding = binding;
        this.selectedAmount = amount;
        this.terminal = terminal;
        this.term = term;
        this.activity = activity;
        this.loanOrderId = loanOrderId;
        // Loading starts here, so until onHomeIndexLoaded runs, homeIndex is null and the amount
        // picker only shows an error toast.
        initIndexLoader();

        locationHolder = LocationUtils.getInstance(activity).startLocation();
    }

    private void initIndexLoader() {
        indexLoader = new HomeIndexPresenter();
        indexLoader.attach(this);
        indexLoader.loadHomeIndex();
    }

    public void onAgreementClick(View view) {
        if (ActivityUtils.isFastClick()) {
            return;
        }
        // A new agreement presenter is created and attached on each accepted click; its result
        // arrives in onLoanAgreementLoaded.
        agreementTask = new AgreementPresenter();
        agreementTask.attach(this);
        agreementTask.loadLoanAgreement(loanOrderId);
    }

    public void onApplyClick(View view) {
        if (!hasSelectedTerm()) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.select_term_msg));
        } else if (!binding.cbAgreement.isChecked()) {
            ToastUtils.show("Harap konfirmasi perjanjian~");
        } else {
            applyTask = new LoanApplyPresenter();
            applyTask.attach(this);
            // The amount sent is the displayed text, and the product id is looked up from that
            // same text and the selected term's slogan.
            applyTask.onApply(binding.tvMoney.getText().toString().trim(), getSelectedProductId(), terminal);

            EventTracker.trackEvent("Apply for loan products");
            // Upload the current GPS position when a location is known and location is enabled
            if (!ObjectUtils.isEmpty(locationHolder.getLocation())) {
                if (LocationUtils.isLocationEnabled(binding.getRoot().getContext())) {
                    UserExtInfoRec rec = new UserExtInfoRec();
                    // Latitude and longitude are turned into strings by concatenation before they
                    // are uploaded.
                    rec.setGps(new UserExtInfoRec.GpsBean("" + locationHolder.getLocation().getLatitude(), "" + locationHolder.getLocation().getLongitude()));
                    userInfoTask = new ExtInfoPresenter();
                    userInfoTask.attach(this);
                    userInfoTask.upExtInfo(rec);
                }
            }
        }
    }

    public void onRepayClick(View view) {
        if (!hasSelectedTerm()) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.select_term_msg));
        } else {
            // Unlike apply, repay passes selectedAmount rather than the displayed text; the picker
            // callback updates both together.
            RepaymentAct.launch(binding.getRoot().getContext(), getSelectedProductId(), selectedAmount);
        }
    }

    public void onSelectAmountClick(View view) {
        if (ObjectUtils.isEmpty(homeIndex)) {
            ToastUtils.show(ContextHolder.getContext().getString(R.string.errMsg));
            return;
        }
        if (CollectionUtils.isEmpty(homeIndex.getProducts().getLoanProductDtos())) {
            ToastUtils.show(ContextHolder.getContext().getString(R.string.errMsg));
            return;
        }

        // Collects distinct amounts in first-seen order: products with amounts 500, 500, 1000 give
        // the list 500, 1000.
        ArrayList<String> amounts = new ArrayList<>();
        for (int i = 0; i < homeIndex.getProducts().getLoanProductDtos().size(); i++) {
            if (!amounts.contains(homeIndex.getProducts().getLoanProductDtos().get(i).getAmount())) {
                amounts.add(homeIndex.getProducts().getLoanProductDtos().get(i).getAmount());
            }
        }

        new RelationPickerDialog(selectedAmountPos, amounts, new RelationPickerDialog.RelationSelectListener() {
            @Override
            public void onSelect(String relationString, int pos) {
                selectedAmountPos = pos;
                selectedAmount = relationString;
                showTerms(selectedAmount);
                binding.tvMoney.setText(relationString);
            }
        }).show(activity.getSupportFragmentManager(), RelationPickerDialog.TAG);
    }

    @Override
    public void onHomeIndexLoaded(StarHomeIndexRec bean) {
        if (!ObjectUtils.isEmpty(bean)) {
            homeIndex = bean;
            binding.tvMoney.setText(selectedAmount);
            buildTermMap(selectedAmount);
            showTerms(selectedAmount);
        }
    }

    /**
     * Rebuilds the map from scratch. A term is marked clickable only when its product's amount
     * equals selectAmount, and none starts selected. Example: products (500, A), (500, B), (1000,
     * A) with selectAmount 500 give 500 mapped to A and B, both clickable, and 1000 mapped to A,
     * not clickable. It runs only from onHomeIndexLoaded, so clickability reflects the amount held
     * at load time.
     */
    private void buildTermMap(String selectAmount) {
        amountTermMap.clear();
        int dataSize = homeIndex.getProducts().getLoanProductDtos().size();
        for (int i = 0; i < dataSize; i++) {
            String slogan = homeIndex.getProducts().getLoanProductDtos().get(i).getSlogan();
            String amount = homeIndex.getProducts().getLoanProductDtos().get(i).getAmount();
            if (amountTermMap.get(amount) == null) {
                amountTermMap.put(amount, new ArrayList<TermRec>());
            }
            amountTermMap.get(amount).add(buildTerm(selectAmount.equals(amount), false, slogan));
        }
    }

    /**
     * selectAmount must be a key of amountTermMap. A lone term is preselected, so the user need
     * not tap it. The grid has as many columns as there are terms, capped at three: two terms give
     * two columns, five give three.
     */
    private void showTerms(String selectAmount) {
        termList.clear();
        ArrayList<TermRec> termRecs = amountTermMap.get(selectAmount);
        if (termRecs.size() == 1) {
            termRecs.get(0).setAleadyClicked(true);
        }
        termList.addAll(termRecs);
        binding.rlTerm.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), termRecs.size() < 3 ? termRecs.size() : 3));
        termAdapter = new TermAdapter();
        binding.rlTerm.setAdapter(termAdapter);
        termAdapter.setData(termList);
    }

    private TermRec buildTerm(boolean isCanClick, boolean isAleadyClick, String slogan) {
        TermRec rec = new TermRec();
        rec.setSlogan(slogan);
        rec.setCanClick(isCanClick);
        rec.setAleadyClicked(isAleadyClick);
        return rec;
    }

    /**
     * Returns the id of the first product matching both the displayed amount and the selected
     * slogan. It returns 0 when either is empty or no product matches. Example: text 1000 with
     * slogan A picks the product (1000, A).
     */
    public int getSelectedProductId() {
        String amount = binding.tvMoney.getText().toString().trim();
        String slogan = getSelectedSlogan();
        if (ObjectUtils.isEmpty(slogan) || ObjectUtils.isEmpty(amount)) {
            return 0;
        }
        for (int i = 0; i < homeIndex.getProducts().getLoanProductDtos().size(); i++) {
            if (homeIndex.getProducts().getLoanProductDtos().get(i).getAmount().equals(amount)
                    && homeIndex.getProducts().getLoanProductDtos().get(i).getSlogan().equals(slogan)
                    ) {
                return homeIndex.getProducts().getLoanProductDtos().get(i).getId();
            }
        }
        return 0;
    }

    /**
     * Returns the slogan of the first term marked clicked, or an empty string when none is.
     */
    private String getSelectedSlogan() {
        if (CollectionUtils.isEmpty(termList)) {
            return "";
        }
        for (TermRec bean : termList) {
            if (bean.isAleadyClicked()) {
                return bean.getSlogan();
            }
        }
        return "";
    }

    private boolean hasSelectedTerm() {
        if (CollectionUtils.isEmpty(termList)) {
            return false;
        }
        for (TermRec bean : termList) {
            if (bean.isAleadyClicked()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onUpdateSuccess() {

    }

    @Override
    public void onRefresh() {
        // The success screen is started before the event is posted and the activity finished. The
        // event makes listeners such as the home fragment reload their presenters.
        EventTracker.trackEvent("applySuccess");
        ApplySuccessAct.start(binding.getRoot().getContext());
        EventBusUtil.post(new ApplySuccessEvent());
        ActivityUtils.getActivity(binding.getRoot()).finish();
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
        ToastUtils.show(msg);
    }


    /**
     * Each presenter is created lazily, so any of them may still be null; only those already
     * created are detached.
     */
    public void release() {
        if (applyTask != null) {
            applyTask.detach();
        }
        if (indexLoader != null) {
            indexLoader.detach();
        }
        if (userInfoTask != null) {
            userInfoTask.detach();
        }
        if (agreementTask != null) {
            agreementTask.detach();
        }
    }

    @Override
    public void onLoanAgreementLoaded(Map<String, Object> rec) {
        if (!ObjectUtils.isEmpty(rec)) {
            // The map is expected to hold an "html" entry, whose string form is shown in a web
            // view.
            WebViewAct.start(binding.getRoot().getContext(), rec.get("html").toString(), "perjanjian");
        }
    }

    @Override
    public void onRegisterAgreementLoaded(Map<String, Object> rec) {

    }
}
