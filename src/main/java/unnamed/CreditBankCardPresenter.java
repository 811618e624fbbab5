/*
 * Drives a bank-card entry screen. It fills a bank picker from a loaded bank list, shows a grid of
 * optional authorization items, and submits the card number with the chosen bank's code once
 * enough of those items are done. The constructor attaches this object as the view of four
 * presenters, and initPresenters fires their requests. Results come back through the contract
 * callbacks, which fill banks and bankNames, optionalAuthItems with completedAuthCount, and
 * requiredAuthCount. Tapping a pending auth tile starts an external crawl; a success code submits
 * its task id, and reloadAuthList re-requests the list so counts and icons refresh.
 */
package unnamed;

import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lorreren.octopus.moboxclippicture.bean.OctopusParam;

import com.duitsayang.ft.R;
import com.erongdu.wireless.tools.utils.CollectionUtils;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.module.credit.dataModel.receive.AuthListRec;
import com.bralalin.ft.module.mine.dataModel.recive.BankCardInfoRec;
import com.bralalin.ft.module.mine.dataModel.recive.BankSelectListRec;
import com.bralalin.ft.module.mine.ui.activity.CreditBankAct;
import com.bralalin.ft.module.repay.dataModel.rec.ExtAuthSwitchRec;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.bralalin.ft.utils.ActivityUtils;
import com.bralalin.ft.utils.EventBusUtil;
import com.bralalin.ft.utils.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance acts as the view for all four presenters, so each callback below arrives from
 * whichever presenter made the matching request.
 */
public class CreditBankCardPresenter implements BankCardContract.BankCardPresenter,
        AuthListContract.AuthListPresenter, ExtAuthSwitchContract.ExtAuthSwitchPresenter,SelectiveAuthContract.View {

    private CreditBankAct activity;
    private CreditBankActBinder binding;
    private BaseRecyclerAdapter<AuthListRec.AuthItem, ViewHolderHelper> authAdapter;
    private SelectiveAuthPresenter authSubmitPresenter;
    private AuthListPresenter authListPresenter;
    private ExtAuthSwitchPresenter extAuthSwitchPresenter;
    /**
     * Supplies the bank list and performs the card submit; it is passed in and attached in the
     * constructor, and detachPresenters does not detach it.
     */
    private final PageViewModel creditBankPresenter;
    /**
     * Bank entries in response order; bankNames holds their names at the same indices, which is
     * why selectedBankIndex can index banks at submit time.
     */
    private List<BankSelectListRec.BanksBean> banks;
    private String selectedBankName;
    private ArrayList<String> bankNames;
    /**
     * Set from onSwitchLoaded; it stays 0 until that response arrives, and 0 lets onSubmitClick
     * skip the auth check.
     */
    private int requiredAuthCount;
    /**
     * Counts only kept optional items whose state is non-zero, and is recomputed from scratch for
     * each non-empty auth list.
     */
    private int completedAuthCount;
    private AuthListRec authListRec;
    /**
     * Crawl type codes passed for each auth code, chosen in authTypeFor.
     */
    private final String whatsappAuthType = "103003";
    private final String facebookAuthType = "103001";
    private final String gojekAuthType = "104001";
    private final String tokopediaAuthType = "101002";
    private final String telkomselAuthType = "102001";

    /**
     * Picker position of the chosen bank, also used to look up its bank code; it starts at 0 so
     * the picker first opens on the first bank.
     */
    private int selectedBankIndex = 0;
    /**
     * Backing list for authAdapter, cleared and refilled in place by showOptionalAuths.
     */
    private ArrayList<AuthListRec.AuthItem> optionalAuthItems = new ArrayList<>();

    public CreditBankCardPresenter(CreditBankActBinder binding, String type, CreditBankAct act,
                                   final PageViewModel creditBankPresenter) {
        this.binding = binding;
        this.activity = act;
        this.creditBankPresenter = creditBankPresenter;
        // Attached before initPresenters(), because that method calls
        // creditBankPresenter.onRequest() and the results are delivered back to this view.
        this.creditBankPresenter.attach(this);
        initPresenters();
        setupAuthList();

        ObjectUtils.setupEditText(binding.etCardNumber);
        ObjectUtils.setupEditText(binding.etConfirmCardNumber);

    }

    /**
     * Each presenter is attached before any onRequest() call, so every callback finds this view in
     * place.
     */
    private void initPresenters() {
        authListPresenter = new AuthListPresenter();
        authListPresenter.attach(this);

        authSubmitPresenter = new SelectiveAuthPresenter();
        authSubmitPresenter.attach(this);

        extAuthSwitchPresenter = new ExtAuthSwitchPresenter();
        extAuthSwitchPresenter.attach(this);

        authListPresenter.onRequest();
        creditBankPresenter.onRequest();
        extAuthSwitchPresenter.onRequest();
    }

    public void showBankPicker(View view) {
        // bankNames stays null until onBankListLoaded receives a non-empty list, so a tap before
        // that only shows a retry toast.
        if (CollectionUtils.isEmpty(bankNames)) {
            ToastUtils.show("Please try again later~ ");
            return;
        }

        // The dialog opens on selectedBankIndex; on a pick the label shows the name cut by
        // ObjectUtils.truncate with bounds 0 and 20, while the full name is kept in
        // selectedBankName for the submit.
        RelationPickerDialog dialog = new RelationPickerDialog(selectedBankIndex, bankNames, new RelationPickerDialog.RelationSelectListener() {
            @Override
            public void onSelect(String value, int position) {
                selectedBankName = value;
                binding.tvBankName.setText(
                        ObjectUtils.truncate(selectedBankName, 0, 20));
                selectedBankIndex = position;
            }
        });
        dialog.show(activity.getSupportFragmentManager(), RelationPickerDialog.TAG);
    }

    public void onSubmitClick(View view) {


        // Checks run in order: an empty card number or no bank picked, then a mismatch between the
        // two number fields, then the auth gate. Example: with requiredAuthCount 2 and one
        // completed optional item the last branch toasts; with two completed it submits the
        // number, the bank code at selectedBankIndex and the full bank name.
        if (ObjectUtils.isEmpty(ObjectUtils.getText(binding.etCardNumber))||ObjectUtils.isEmpty(selectedBankName)) {
            ToastUtils.show(ContextHolder.getContext().getString(R.string.hintMsg));
        } else if (!ObjectUtils.getText(binding.etCardNumber).equals(ObjectUtils.getText(binding.etConfirmCardNumber))) {
            ToastUtils.show("Silakan masukkan nomor kartu yang konsisten~");
        } else if ((requiredAuthCount == 0) || (completedAuthCount >= requiredAuthCount)) {
            creditBankPresenter.onSubmit(ObjectUtils.getText(binding.etCardNumber), banks.get(selectedBankIndex).getBankCode(), selectedBankName);
        } else {
            ToastUtils.show("Silakan lakukan sertifikasi~");
        }

    }

    @Override
    public void onRefresh() {
        // Tracks the save event, posts an AuthRefreshEvent flagged as the last step, then finishes
        // the activity that hosts the binding's root view.
        EventTracker.trackEvent("save_bank_card_auth");
        AuthRefreshEvent refreshAuthEvent = new AuthRefreshEvent();
        refreshAuthEvent.setAtLastStep(true);
        EventBusUtil.post(refreshAuthEvent);
        ActivityUtils.getActivity(binding.getRoot()).finish();
    }

    @Override
    public void onBankListLoaded(BankSelectListRec bean) {
        // banks is replaced even when empty, but bankNames is rebuilt only for a non-empty list;
        // an empty first response leaves bankNames null, so showBankPicker keeps toasting.
        banks = bean.getBanks();
        if (!CollectionUtils.isEmpty(banks)) {
            bankNames = new ArrayList<>();
            for (int i = 0; i < banks.size(); i++) {
                bankNames.add(banks.get(i).getBankName());
            }
        }
    }

    /**
     * Loaded card info is not used; the card fields are not pre-filled.
     */
    @Override
    public void onCardInfoLoaded(BankCardInfoRec bankCardInfoRec) {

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
        // Only the getBankSelectList type finishes the screen, since without bank names no bank
        // can be picked and no card can be submitted; every type then hides the loading indicator
        // and toasts msg.
        switch (type) {
            case "getBankSelectList":
                ActivityUtils.getActivity(binding.getRoot()).finish();
                break;
        }
        MyApplication.hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void onAuthListLoaded(AuthListRec bean) {
        // The bean is stored even when null; only a non-null bean updates the grid.
        authListRec = bean;
        if (authListRec != null) {
            List<AuthListRec.AuthItem> list = authListRec.getAuthList();
            showOptionalAuths(list);
        }
    }

    private void showOptionalAuths(List<AuthListRec.AuthItem> list) {
        // A null or empty list leaves optionalAuthItems, completedAuthCount and the grid as they
        // were.
        if (!CollectionUtils.isEmpty(list)) {
            //若authList有数据，清理数据源列表optionalAuthItems
            //并且，如果authList可能会返回一些必填项，于是，必填的
            //过滤掉，只显示可选项的
            optionalAuthItems.clear();
            completedAuthCount = 0;
            for (int i = 0; i < list.size(); i++) {
                // Only items whose desc contains the marker text are kept; the rest are left out
                // of both the grid and completedAuthCount. Example: three kept items with states
                // 0, 1 and 2 give completedAuthCount 2.
                if (list.get(i).getDesc().contains("选填")) {
                    optionalAuthItems.add(list.get(i));
                    if (list.get(i).getStsate() != 0) {
                        completedAuthCount++;
                    }
                }
            }


            // The section is hidden when no item passed the filter, but setNewData still runs so
            // the adapter holds the new, possibly empty, list.
            binding.layoutOptionalAuth.setVisibility(CollectionUtils.isEmpty(optionalAuthItems) ? View.GONE : View.VISIBLE);
            authAdapter.setNewData(optionalAuthItems);
        }
    }

    private void setupAuthList() {
        // Four tiles per row.
        binding.rvAuthList.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 4));
        authAdapter = new BaseRecyclerAdapter<AuthListRec.AuthItem, ViewHolderHelper>(R.layout.item_expand_auth) {
            @Override
            protected void convert(ViewHolderHelper helper, final AuthListRec.AuthItem item) {
                Typeface iconTypeFace = Typeface.createFromAsset(ContextHolder.getContext().getAssets(), "chalkboardSE_Light.ttf");
                TextView tv_auth_name = helper.getView(R.id.tv_auth_name);
                tv_auth_name.setTypeface(iconTypeFace);
                tv_auth_name.setText(item.getName());
                ImageView iv_expand = helper.getView(R.id.iv_expand);
                // State 0 shows the unauthorized drawable for the item, and any other state shows
                // the authorized one.
                iv_expand.setImageResource(iconResFor(item.getAuthCode(), item.getStsate()));
                helper.getView(R.id.expand_auth).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no OauthTokenMo in SessionCache a tap only toasts; with a token,
                        // only items in state 0 start a crawl, so completed tiles ignore taps.
                        if (SessionCache.getInstance().get(OauthTokenMo.class) == null) {
                            ToastUtils.show("Silahkan tanda tangan disini~");
                        } else {
                            if (item.getStsate() == 0) {
                                launchOctopusAuth(authTypeFor(item.getAuthCode()), item.getAuthCode());
                            }
                        }
                    }
                });
            }

            // Maps the item's authCode to its crawl type code; any code not listed returns null.
            private String authTypeFor(String authCode) {
                String authType = null;
                switch (authCode) {
                    case "FACEBOOK":
                        authType = facebookAuthType;
                        break;
                    case "GOJEK":
                        authType = gojekAuthType;
                        break;
                    case "TELKOMSE":
                        authType = telkomselAuthType;
                        break;
                    case "TOKOPEDIA":
                        authType = tokopediaAuthType;
                        break;
                    case "WHATSAPP":
                        authType = whatsappAuthType;
                        break;
                }
                return authType;

            }

            // Unknown auth codes keep the push_small default drawable.
            private int iconResFor(String authCode, int state) {
                int imageRes = R.drawable.push_small;
                switch (authCode) {
                    case "WHATSAPP":
                        imageRes = state == 0 ? R.drawable.unauth_whatsapp : R.drawable.whatsapp;
                        break;
                    case "FACEBOOK":
                        imageRes = state == 0 ? R.drawable.unauth_facebook : R.drawable.facebook;
                        break;
                    case "GOJEK":
                        imageRes = state == 0 ? R.drawable.unauth_gojek : R.drawable.gojek;
                        break;
                    case "TELKOMSE":
                        imageRes = state == 0 ? R.drawable.unauth_telkomsel : R.drawable.telkomsel;
                        break;
                    case "TOKOPEDIA":
                        imageRes = state == 0 ? R.drawable.unauth_tokopedia : R.drawable.tokopedia;
                        break;
                }
                return imageRes;
            }
        };
        binding.rvAuthList.setAdapter(authAdapter);
    }

    private void launchOctopusAuth(String authType, final String authCode) {
        // The crawl screen is styled on the shared singleton before every start, so these settings
        // apply to each crawl launched from here.
        cn.lorreren.octopus.aspirit.main.OctopusCrawl.getInstance().setNavImage(R.drawable.icon_login_back);
        cn.lorreren.octopus.aspirit.main.OctopusCrawl.getInstance().setPrimaryColor(R.color.backgroundColor);
        cn.lorreren.octopus.aspirit.main.OctopusCrawl.getInstance().setTitleColor(R.color.app_title_back);
        cn.lorreren.octopus.aspirit.main.OctopusCrawl.getInstance().setShowWarnDialog(true);
        cn.lorreren.octopus.aspirit.main.OctopusCrawl.getInstance().setStatusBarColor(R.color.backgroundColor);

        OctopusParam octopusParam = new OctopusParam();
        octopusParam.passbackarams = "1111";
        octopusParam.realName = "jack";
        octopusParam.mobile = "111111";
        octopusParam.identityCode = "1234566777";
        // The crawl runs from the hosting activity and reports back once through onCrawlResult.
        cn.lorreren.octopus.aspirit.main.OctopusCrawl.getInstance().startCrawl(ActivityUtils.getActivity(binding.getRoot()), authType, octopusParam,
                new cn.lorreren.octopus.aspirit.main.CrawlCallback() {
                    @Override
                    public void onCrawlResult(int code, String taskId) {
                        Log.i("选授权", "code=" + code + "taskId=" + taskId);
                        // Code 0 is success. The taskId is then submitted with the item's
                        // authCode, and reloadAuthList reloads the list so the icon
                        // changes state.
                        if (code != 0) {
                            ToastUtils.show(authErrorMessage(code));

                        } else {
                            authSubmitPresenter.submitSelectiveAuth(authCode, taskId);
                        }
                    }
                }
        );
    }

    /**
     * Groups non-zero crawl result codes into toasts. For example, 11 falls into the first group
     * with 10, 61 into the third, and any unlisted code such as 5 gets the final fallback message.
     */
    private String authErrorMessage(int code) {
        String message;
        if (code == 10 || code == 11) {
            message = "Silahkan Periksa Status jaringan~";
        } else if (code == -2 || code == 20 || code == 26 || code == 23) {
            message = "Pemilihan Pembuatan gagal , Silahkan coba lagi nanti ~";
        } else if (code == 60 || code == 61 || code == 62) {
            message = "Koleksi gagal, silakan instal aplikasi yang relevan dan masuk dan coba lagi";
        } else if (code == 170 || code == 171 || code == 172 || code == 173) {
            message = "jangan logout di pertengahan~";
        } else {
            message = "Koleksi gagal  , silahkan coba lagi nanti~";
        }
        return message;
    }

    /**
     * Releases the three presenters made in initPresenters; creditBankPresenter, supplied by the
     * caller, stays attached.
     */
    public void detachPresenters() {
        if (authListPresenter != null)
            authListPresenter.detach();

        if (authSubmitPresenter != null)
            authSubmitPresenter.detach();

        if (extAuthSwitchPresenter != null)
            extAuthSwitchPresenter.detach();
    }



    @Override
    public void reloadAuthList() {
        // Re-requests the auth list; the response goes through onAuthListLoaded, which recounts
        // completedAuthCount and redraws the icons.
        authListPresenter.onRequest();
    }

    @Override
    public void onSwitchLoaded(ExtAuthSwitchRec bean) {
        if (bean != null) {
            // A null bean keeps the previous requiredAuthCount, which starts at 0.
            requiredAuthCount = bean.getRequiredAuthCount();
            binding.tvAuthCountDesc.setText(bean.getCountDescription());
        }
    }
}
