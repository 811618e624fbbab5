/*
 * Drives the account page. The constructor writes the two amounts into the binding and then starts
 * a company-phone request through a CompanyPhonePresenter that is attached to this object. The
 * presenter answers through onMapLoaded, which puts the phone number on the page, or through
 * showDialog, which shows the message as a toast. Each click handler reaches its context or
 * activity through the binding's root view. releasePresenter undoes the attach done in
 * initPresenter.
 */
package unnamed;

import android.view.View;

import com.duitsayang.ft.R;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.bralalin.ft.common.AuthStepRouter;
import com.bralalin.ft.common.RouteBuilder;
import com.bralalin.ft.module.mine.ui.activity.BankCardAct;
import com.bralalin.ft.module.mine.ui.activity.MoreAct;
import com.bralalin.ft.utils.ActivityUtils;

import java.util.Map;

/**
 * Fills the account page with the passed amounts and loads the company phone number through
 * CompanyPhonePresenter.
 */
public class AccountPagePresenter implements CompanyPhoneContract.CompanyPhonePresenter {

    private MineFragBinding binding;
    private CompanyPhonePresenter presenter;

    /**
     * The amounts are shown as passed. Only the phone number is fetched by onRequest.
     */
    public AccountPagePresenter(MineFragBinding binding, String availableAmount, String orderAmount) {
        this.binding = binding;
        binding.orderAmountView.setText(orderAmount);
        binding.availableAmountView.setText(availableAmount);
        initPresenter();
    }

    private void initPresenter() {
        presenter = new CompanyPhonePresenter();
        // Attaching before onRequest gives the request a view to report to, so the answer can
        // reach onMapLoaded.
        presenter.attach(this);
        presenter.onRequest();
    }


    public void onMoreClick(View view) {
        MoreAct.start(binding.getRoot().getContext());

    }

    public void onUserAgreementClick(View view) {
        // %1$s writes the number into the route query, giving appCommon/protocol?type=1 here and
        // type=2 in onPrivacyClick.
        Routers.open(ActivityUtils.getActivity(binding.getRoot()),
                RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", 1)));
    }

    public void onPrivacyClick(View view) {
        Routers.open(ActivityUtils.getActivity(binding.getRoot()),
                RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", 2)));
    }

    /**
     * Cards open only when AuthStepRouter.bankCardAuthed is set. Otherwise a hint is shown.
     */
    public void onBankCardClick(View view) {
        // The flag is a static field on AuthStepRouter, so its value is read at click time and not
        // cached here.
        if (AuthStepRouter.bankCardAuthed) {
            BankCardAct.start(binding.getRoot().getContext());
        } else {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.auth_msg));
        }
    }

    @Override
    public void onMapLoaded(Map map) {
        // A null map leaves the phone view unchanged; a map without "phoneNum" passes null to
        // setText.
        if (map != null) {
            String companyPhone = (String) map.get("phoneNum");
            binding.companyPhoneView.setText(companyPhone);
        }
    }

    @Override
    public void showToast(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDialog(String msg, String type) {
        // The type argument is ignored; every message shows as a plain toast.
        ToastUtils.show(msg);
    }

    public void releasePresenter() {
        if (presenter != null) {
            presenter.detach();
        }
    }
}
