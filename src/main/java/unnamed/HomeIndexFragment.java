/*
 * Fragment for the home screen. It inflates the data-bound layout, builds a HomeController on it
 * with the host activity, and forwards queries about the current amount, product, slogan and last
 * loan to that controller. It joins the event bus when its view is built and leaves in onDestroy.
 * Loan status, home refresh and apply success events make the controller reload its presenters on
 * the main thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duitsayang.ft.R;
import com.bralalin.ft.MainAct;
import com.bralalin.ft.common.ui.BaseFragment;
import com.bralalin.ft.module.home.viewControl.HomeController;
import com.bralalin.ft.utils.EventBusUtil;
import com.bralalin.ft.utils.EventTracker;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeIndexFragment extends BaseFragment {

    private HomeIndexFragBinding binding;
    private HomeController viewControl;
    private MainAct mainAct;

    public static HomeIndexFragment newInstance() {
        Bundle args = new Bundle();
        HomeIndexFragment fragment = new HomeIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment framework attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_index_frag, null, false);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // mainAct is set in onAttach, which runs before onCreateView, so the controller receives
        // the host activity rather than null.
        viewControl = new HomeController(binding, mainAct);
        binding.setViewCtrl(viewControl);
        EventBusUtil.register(this);
        return binding.getRoot();
    }

    /**
     * These getters delegate to the controller, which exists only after onCreateView; calling them
     * earlier throws a NullPointerException.
     */
    public String getAmount() {
        return viewControl.getAmountText();
    }

    public String getSelectedSlogan() {
        return viewControl.getSelectedSlogan();
    }

    public int getSelectedProductId() {
        return viewControl.getSelectedProductId();
    }

    public String getAvailableAmount() {
        return viewControl.getAvailableAmountText();
    }

    public String getOrderAmount() {
        return viewControl.getLastLoanAmountText();
    }

    public String getLastLoanId() {
        return viewControl.getLastLoanId();
    }

    public boolean canProceed() {
        return viewControl.canProceed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainAct; any other activity makes this cast throw.
        mainAct = (MainAct) getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller releases its work before the fragment stops receiving events.
        viewControl.release();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoanStatusEvent(AuthRefreshEvent flag) {
        if (viewControl.isLoanOrderMissing()) {
            EventTracker.trackEvent("firstin_apply_loan");
        }
        // Only a true flag is passed on, so a false event never clears a last-step state the
        // controller already holds.
        if (flag.isAtLastStep()) {
            viewControl.setAtLastStep(flag.isAtLastStep());
        }
        viewControl.initAuthPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(HomeRefreshEvent event) {
        viewControl.initPresenters();
        viewControl.initAuthPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplySuccessEvent(ApplySuccessEvent event) {
        viewControl.initPresenters();
    }
}
