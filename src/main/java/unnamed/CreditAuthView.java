/*
 * Drives a credit-authorization screen through its data binding. On construction it requests the
 * auth list, and each response updates five required-step icons, the shared AuthStepRouter flags
 * and a grid of optional items. Click handlers read those static flags so a step opens only after
 * the earlier steps are done. The lend button checks the loaded list, the agreement checkbox and
 * the product before starting the confirm screen. Tapping an unfinished optional item starts an
 * OctopusCrawl task; a successful submit of its task id ends in reloadAuthList, which fetches the
 * list again and repeats the cycle. destroyPresenters detaches the presenters when the screen goes
 * away.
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
import com.github.mzule.activityrouter.router.Routers;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.common.AuthStepRouter;
import com.bralalin.ft.common.RouteBuilder;
import com.bralalin.ft.common.ui.WebViewAct;
import com.bralalin.ft.module.credit.dataModel.receive.AuthListRec;
import com.bralalin.ft.module.credit.ui.fragment.LendConfirmAct;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.bralalin.ft.utils.ActivityUtils;
import com.erongdu.wireless.tools.utils.CollectionUtils;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CreditAuthView  implements  AgreementContract.AgreementPresenter, AuthListContract.AuthListPresenter, LogUploadContract.LogUploadPresenter,SelectiveAuthContract.View {
    /**
     * The five codes matched against each item's auth code in updateAuthStatus; an item with any
     * other code leaves every required row untouched.
     */
    private final String identityAuthCode = "IDENTITY_INFORMATION", contactAuthCode = "CONTACT_INFORMATION", baseInfoAuthCode = "BASE_INFO", workAuthCode = "WORK_INFORMATION", bankCardAuthCode = "BANKCARD_INFORMATION";
    /**
     * Type codes handed to OctopusCrawl, chosen by typeForCode from an optional item's auth code.
     */
    private final String whatsappCode = "103003", facebookCode = "103001", gojekCode = "104001", telkomselCode = "102001", tokopediaCode = "101002";
    CreditFragBinding binding;
    /**
     * Grid adapter built in initAdapter, which the constructor runs right after initPresenters;
     * updateFilteredItems calls setData on it, so it must be set before a response is handled.
     */
    private BaseRecyclerAdapter<AuthListRec.AuthItem, ViewHolderHelper> authAdapter;
    /**
     * Last auth list received; it stays null until a response arrives, and onConfirmLendClick
     * treats null as an error.
     */
    private AuthListRec authRec;
    private String uncompletedHint = "Silakan lengkapi sertifikasi dari atas ke bawah~";
    private String loanTerm;
    private final int productId;
    private final String loanAmount;
    private AuthListPresenter authPresenter;
    private AgreementPresenter agreementPresenter;
    private TraceUploader traceUploader;
    private SelectiveAuthPresenter selectiveAuthPresenter;
    private  String loanOrderId;
    /**
     * Reused list of optional items only; it is cleared and refilled on each non-empty response
     * and then handed to the adapter.
     */
    private ArrayList<AuthListRec.AuthItem> filteredAuthItems = new ArrayList<>();


    /**
     * Keeps the loan arguments for the lend and agreement handlers, then attaches the presenters
     * and builds the grid.
     */
    public CreditAuthView(CreditFragBinding binding, String loanAmount, int productId , String loanTerm,String loanOrderId) {
        this.binding = binding;
        this.loanTerm = loanTerm;
        this.loanAmount = loanAmount;
        this.productId = productId;
        this.loanOrderId = loanOrderId;
        initPresenters();
        initAdapter();

    }


    /**
     * agreementPresenter is not created here. It is made on each agreement click.
     */
    public void initPresenters() {
        authPresenter = new  AuthListPresenter();
        authPresenter.attach(this);
        // First auth list request; its result comes back through onAuthListLoaded.
        authPresenter.onRequest();
        traceUploader = new  TraceUploader();
        traceUploader.attach(this);
        selectiveAuthPresenter = new  SelectiveAuthPresenter();
        selectiveAuthPresenter.attach(this);
    }

    /**
     * State 0 means the step is not done; any other value counts as done.
     */
    private boolean isUnauthorized(AuthListRec.AuthItem authItem) {
        return authItem.getStsate() == 0;
    }

    /**
     * Opens the page only when an OauthTokenMo session object is cached; otherwise it just shows a
     * toast.
     */
    public void onSignatureClick(View view) {
        if (SessionCache.getInstance().get(OauthTokenMo.class) == null) {
            ToastUtils.show("Silahkan tanda tangan disini~");
        } else {
            Routers.open(ContextHolder.getContext(), RouteBuilder.buildRoute("mine/creditPersonTwo"));
        }
    }



    /**
     * Steps unlock in the order identity, contact, base info, work, bank card, and each handler
     * needs the flags of every earlier step. For example, with identity and contact done but base
     * info not, this opens its page while onWorkClick only shows the hint.
     */
    public void onBaseInfoClick(View view) {
        if (AuthStepRouter.faceAuthed && AuthStepRouter.contactAuthed) {
            Routers.open(ContextHolder.getContext(), RouteBuilder.buildRoute("mine/creditPersonBaseInfo"));
        } else {
            ToastUtils.show(uncompletedHint);
        }
    }
    public void onContactClick(View view) {
        if (!AuthStepRouter.faceAuthed) {
            ToastUtils.show(uncompletedHint);
        } else {
            Routers.open(ContextHolder.getContext(), RouteBuilder.buildRoute("mine/creditContacts"));
        }
    }

    public void onWorkClick(View view) {
        if (AuthStepRouter.faceAuthed && AuthStepRouter.contactAuthed && AuthStepRouter.basicInfoAuthed) {
            Routers.open(ContextHolder.getContext(), RouteBuilder.buildRoute("mine/creditWork"));
        } else {
            ToastUtils.show(uncompletedHint);
        }
    }

    public void onBankClick(View view) {
        if (AuthStepRouter.faceAuthed && AuthStepRouter.contactAuthed && AuthStepRouter.basicInfoAuthed && AuthStepRouter.workInfoAuthed) {
            Routers.open(ContextHolder.getContext(), RouteBuilder.buildRoute("mine/creditBank"));
        } else {
            ToastUtils.show(uncompletedHint);
        }
    }


    /**
     * Static, so it can be called without an instance. It opens a step's page only while that
     * step's own flag is false, and it checks no earlier steps. An unknown string does nothing.
     */
    public  static  void openAuthPageByType(String stepStr){
        switch ( stepStr ) {
            case "CONTACT_AUTU_STR": {
                if (!AuthStepRouter.contactAuthed) {
                    Routers.open(ContextHolder.getContext(), RouteBuilder.buildRoute("mine/creditContacts"));
                }
                break;
            }
            case "BASIC_INFO_AUTH_STR": {
                if (!AuthStepRouter.basicInfoAuthed) {
                    Routers.open(ContextHolder.getContext(), RouteBuilder.buildRoute("mine/creditPersonBaseInfo"));
                }
                break;
            }
            case "WORK_INFO_AUTH_STR": {
                if (!AuthStepRouter.workInfoAuthed) {
                    Routers.open(ContextHolder.getContext(), RouteBuilder.buildRoute("mine/creditWork"));
                }
                break;
            }
            case "BANK_CARD_AUTH_STR": {
                if (!AuthStepRouter.bankCardAuthed) {
                    Routers.open(ContextHolder.getContext(), RouteBuilder.buildRoute("mine/creditBank"));
                }
                break;
            }
        }
    }
    /**
     * Makes a new AgreementPresenter on every click and overwrites the field, so destroyPresenters
     * detaches only the latest one.
     */
    public void onAgreementClick(View view) {
        agreementPresenter = new  AgreementPresenter();
        agreementPresenter.attach(this);
        agreementPresenter.loadLoanAgreement(loanOrderId);
    }

    /**
     * Checks run in this order, and the first one that fails shows its toast: list loaded, apr
     * equal to "100", agreement checked, product chosen.
     */
    public void onConfirmLendClick(View view) {
        if (ObjectUtils.isEmpty(authRec)) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.errMsg));
        } else if (!authRec.getApr().equals("100")) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.auth_msg));
        } else if (!binding.checkboxAgreement.isChecked()) {
            ToastUtils.show("Harap konfirmasi perjanjian~");
        } else if (productId == 0) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.select_term_msg));
        } else {
            LendConfirmAct.start(binding.getRoot().getContext(), loanAmount, "android", loanTerm,loanOrderId);
        }
    }

    @Override
    public void onAuthListLoaded(AuthListRec bean) {
        // The result is stored even when it is null, so after a null response the lend button
        // reports an error again.
        authRec = bean;
        if (authRec != null) {
            List<AuthListRec.AuthItem> list = authRec.getAuthList();
            updateAuthStatus(list);
            updateFilteredItems(list);
        }
    }

    /**
     * For each item with one of the five required codes, sets the icon, whether the row is
     * clickable and the matching static AuthStepRouter flag. A row stays clickable only while its
     * step is not done. A null or empty list changes nothing.
     */
    private void updateAuthStatus(List<AuthListRec.AuthItem> list) {
        if (list != null && list.size() > 0) {
            for (AuthListRec.AuthItem authItem : list) {
                switch (authItem.getAuthCode()) {
                    case identityAuthCode:
                        binding.IDENTITY_INFORMATION_IV.setBackgroundResource(isUnauthorized(authItem) ? R.drawable.credit_finished : R.drawable.credit_autu_finished);
                        binding.identityInfoLayout.setClickable(isUnauthorized(authItem));
                        // These flags are static and shared with the click handlers and
                        // openAuthPageByType; they keep the last loaded state until the next
                        // response.
                        AuthStepRouter.faceAuthed = !isUnauthorized(authItem);
                        break;
                    case contactAuthCode:
                        binding.CONTRACT_INFORMATION_IV.setBackgroundResource(isUnauthorized(authItem) ? R.drawable.credit_finished : R.drawable.credit_autu_finished);
                        binding.contactInfoLayout.setClickable(isUnauthorized(authItem));
                        AuthStepRouter.contactAuthed = !isUnauthorized(authItem);
                        break;
                    case baseInfoAuthCode:
                        binding.BASE_INFO_IV.setBackgroundResource(isUnauthorized(authItem) ? R.drawable.credit_finished : R.drawable.credit_autu_finished);
                        binding.baseInfoLayout.setClickable(isUnauthorized(authItem));
                        AuthStepRouter.basicInfoAuthed = !isUnauthorized(authItem);
                        break;
                    case workAuthCode:
                        binding.WORK_INFORMATION_IV.setBackgroundResource(isUnauthorized(authItem) ? R.drawable.credit_finished : R.drawable.credit_autu_finished);
                        binding.workInfoLayout.setClickable(isUnauthorized(authItem));
                        AuthStepRouter.workInfoAuthed = !isUnauthorized(authItem);
                        break;
                    case bankCardAuthCode:
                        binding.BANKCARD_INFORMATION_IV.setBackgroundResource(isUnauthorized(authItem) ? R.drawable.credit_finished : R.drawable.credit_autu_finished);
                        binding.bankcardInfoLayout.setClickable(isUnauthorized(authItem));
                        AuthStepRouter.bankCardAuthed = !isUnauthorized(authItem);
                        break;
                }
            }
        }

    }

    private void initAdapter() {
        // Four items per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 4));
        authAdapter = new BaseRecyclerAdapter<AuthListRec.AuthItem, ViewHolderHelper>(R.layout.item_expand_auth) {
            @Override
            protected void convert(ViewHolderHelper helper, final AuthListRec.AuthItem item) {
                // convert runs for each bound row, so the font is loaded from assets on every
                // bind.
                Typeface iconTypeFace = Typeface.createFromAsset(ContextHolder.getContext().getAssets(), "chalkboardSE_Light.ttf");
                TextView tv_auth_name = helper.getView(R.id.tv_auth_name);
                tv_auth_name.setTypeface(iconTypeFace);
                tv_auth_name.setText(item.getName());
                ImageView iv_expand = helper.getView(R.id.iv_expand);
                // Uses state 0 as not done, the same rule as isUnauthorized.
                iv_expand.setImageResource(iconForCode(item.getAuthCode(), item.getStsate()));
                helper.getView(R.id.expand_auth).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same session check as onSignatureClick; tapping an item that is already
                        // done does nothing.
                        if (SessionCache.getInstance().get(OauthTokenMo.class) == null) {
                            ToastUtils.show("Silahkan tanda tangan disini~");
                        } else {
                            if (isUnauthorized(item)) {
                                startOctopus(typeForCode(item.getAuthCode()), item.getAuthCode());
                            }
                        }
                    }
                });
            }

            // Returns null for any code outside the five optional ones, and that null is passed on
            // to startOctopus as the type.
            private String typeForCode(String code) {
                String type = null;
                switch (code) {
                    case "FACEBOOK":
                        type = facebookCode;
                        break;
                    case "WHATSAPP":
                        type = whatsappCode;
                        break;
                    case "GOJEK":
                        type = gojekCode;
                        break;
                    case "TELKOMSE":
                        type = telkomselCode;
                        break;
                    case "TOKOPEDIA":
                        type = tokopediaCode;
                        break;
                }
                return type;
            }

            // Any unknown code gets the push_small image whatever its state.
            private int iconForCode(String code, int state) {
                int drawableId;
                switch (code) {
                    case "FACEBOOK":
                        drawableId = (state == 0) ? R.drawable.unauth_facebook : R.drawable.facebook;
                        break;
                    case "WHATSAPP":
                        drawableId = (state == 0) ? R.drawable.unauth_whatsapp : R.drawable.whatsapp;
                        break;
                    case "GOJEK":
                        drawableId = (state == 0) ? R.drawable.unauth_gojek : R.drawable.gojek;
                        break;
                    case "TELKOMSE":
                        drawableId = (state == 0) ? R.drawable.unauth_telkomsel : R.drawable.telkomsel;
                        break;
                    case "TOKOPEDIA":
                        drawableId = (state == 0) ? R.drawable.unauth_tokopedia : R.drawable.tokopedia;
                        break;
                    default:
                        drawableId = R.drawable.push_small;
                        break;
                }
                return drawableId;
            }
        };
        binding.recyclerView.setAdapter(authAdapter);
    }

    private void startOctopus(String type, final String authCode) {
        // Styles the crawl screen through the shared OctopusCrawl instance before the crawl starts
        // from the activity that holds this binding.
        cn.lorreren.octopus.aspirit.main.OctopusCrawl.getInstance().setNavImage(R.drawable.icon_login_back);
        cn.lorreren.octopus.aspirit.main.OctopusCrawl.getInstance().setPrimaryColor(R.color.backgroundColor);
        cn.lorreren.octopus.aspirit.main.OctopusCrawl.getInstance().setTitleColor(R.color.app_title_back);
        cn.lorreren.octopus.aspirit.main.OctopusCrawl.getInstance().setShowWarnDialog(true);
        cn.lorreren.octopus.aspirit.main.OctopusCrawl.getInstance().setStatusBarColor(R.color.backgroundColor);
        OctopusParam param = new OctopusParam();
        // The same fixed parameter values are sent with every crawl.
        param.passbackarams = "1111";
        param.realName = "jack";
        param.mobile = "111111";
        param.identityCode = "1234566777";
        cn.lorreren.octopus.aspirit.main.OctopusCrawl.getInstance().startCrawl(ActivityUtils.getActivity(binding.getRoot()), type, param, new cn.lorreren.octopus.aspirit.main.CrawlCallback() {
            @Override
            public void onCrawlResult(int code, String taskId) {
                Log.i("选授权", "code=" + code + "taskId=" + taskId);
                // A non-zero code is uploaded through traceUploader under the source "Octopus" and
                // shown as a hint. Code 0 submits authCode with the task id, and a successful
                // submit calls reloadAuthList.
                if (code != 0) {
                    traceUploader.onSubmit("code=" + code + "taskId=" + taskId, "Octopus");
                    ToastUtils.show(octopusErrorMessage(code));
                } else {
                    selectiveAuthPresenter.submitSelectiveAuth(authCode, taskId);
                }
            }
        });
    }

    /**
     * Groups result codes into four hint texts. For example, 172 gets the same hint as 170, and a
     * code that is not listed, such as 5, falls to the default hint.
     */
    private String octopusErrorMessage(int code) {
        String hint;
        switch (code) {
            case 10:
            case 11:
                hint = "Silahkan Periksa Status jaringan~";
                break;
            case -2:
            case 20:
            case 23:
            case 26:
                hint = "Pemilihan Pembuatan gagal , Silahkan coba lagi nanti ~";
                break;
            case 60:
            case 61:
            case 62:
                hint = "Koleksi gagal, silakan instal aplikasi yang relevan dan masuk dan coba lagi";
                break;
            case 170:
            case 171:
            case 172:
            case 173:
                hint = "jangan logout di pertengahan~";
                break;
            default:
                hint = "Koleksi gagal  , silahkan coba lagi nanti~";
        }
        return hint;
    }


    /**
     * Keeps only items whose description contains the marker text and hides the expand layout when
     * none match. A null or empty list returns early, leaving the previous grid and visibility as
     * they were.
     */
    private void updateFilteredItems(List<AuthListRec.AuthItem> list) {
        if (!CollectionUtils.isEmpty(list)) {
            filteredAuthItems.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getDesc().contains("选填")) {
                    filteredAuthItems.add(list.get(i));
                }
            }
            int visibility = CollectionUtils.isEmpty(filteredAuthItems) ? View.GONE : View.VISIBLE;
            binding.expandLayout.setVisibility(visibility);
            authAdapter.setData(filteredAuthItems);
        }
    }

    @Override
    public void showToast(String content) {
        // Shows the message through the activity found from the binding's root view.
        MyApplication.showMessage(ActivityUtils.getActivity(binding.getRoot()), content);
    }

    @Override
    public void hideLoading() {
        MyApplication.hideLoading();
    }

    @Override
    public void showDialog(String msg, String type) {
        // The type is ignored; only the message is shown.
        ToastUtils.show(msg);
    }


    /**
     * Each presenter is null-checked because agreementPresenter exists only after an agreement
     * click.
     */
    public void destroyPresenters() {
        if (authPresenter != null) {
            authPresenter.detach();
        }
        if (agreementPresenter != null) {
            agreementPresenter.detach();
        }
        if (traceUploader != null) {
            traceUploader.detach();
        }
        if (selectiveAuthPresenter != null) {
            selectiveAuthPresenter.detach();
        }
    }


    @Override
    public void onLoanAgreementLoaded(Map<String, Object> rec) {
        // Opens the agreement page with the "html" entry as its content; an empty map does
        // nothing.
        if (!ObjectUtils.isEmpty(rec)) {
            WebViewAct.start(binding.getRoot().getContext(), rec.get("html").toString(), "perjanjian");
        }
    }

    @Override
    public void onRegisterAgreementLoaded(Map<String, Object> rec) {

    }

    public void setLendEnabled(boolean isEnabled){
        // Enabled and clickable are set together so the button both looks and acts disabled.
        binding.submitButton.setEnabled(isEnabled);
        binding.submitButton.setClickable(isEnabled);
    }

    @Override
    public void onDone() {

    }

    @Override
    public void reloadAuthList() {
        authPresenter.onRequest();
    }
}
