/*
 * Hosts the repayment tab as one shared instance whose view is built by RepayPagerPresenter, which
 * receives the binding, the hosting MainAct and this fragment.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duitsayang.ft.R;
import com.bralalin.ft.MainAct;
import com.bralalin.ft.common.ui.BaseFragment;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.bralalin.ft.utils.EventTracker;

public class RepayFragment extends BaseFragment {
    private RepayPagerPresenter presenter;
    private MainAct mainActivity;

    /**
     * getInstance creates this object on first use and returns the same one on every later call.
     */
    private static RepayFragment instance;

    public static RepayFragment getInstance() {
        if (instance == null) {
            instance = new RepayFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RepayFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.repay_frag, container, false);
        // mainActivity is already set here because onAttach runs before onCreateView.
        presenter = new RepayPagerPresenter(binding, mainActivity, this);
        binding.setViewCtrl(presenter);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.trackEvent("repayment_page");
        // listState is notified only when a login token is cached, so bound views re-read it each
        // time the page comes back. presenter exists here because onResume follows onCreateView.
        if (SessionCache.getInstance().get(OauthTokenMo.class) != null) {
            presenter.listState.notifyChange();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the host, so this fragment has to be attached to a MainAct.
        mainActivity = (MainAct) getActivity();
    }
}
