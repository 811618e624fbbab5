/*
 * Shows the credit authorisation view. Its presenter is built from the fragment arguments, and
 * event-bus refresh events make the presenter initialise again. The presenter is created in
 * onCreateView, and onDestroy unregisters from the bus and then destroys the presenters.
 */
package com.bralalin.ft.module.credit.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.LazyFragment;
import com.bralalin.ft.utils.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CreditAuthView;
import unnamed.CreditFragBinding;
import unnamed.AuthRefreshEvent;
import unnamed.SessionCache;

public class CreditFragment  extends LazyFragment {
    CreditFragBinding binding;
    private CreditAuthView presenter;
    /**
     * Lets onResume tell the resume that comes right after creation apart from later ones.
     */
    private boolean firstResume = true;

    @Override
    public void loadData() {
    }
    /**
     * Returns a fragment with no arguments, so setArguments must be called before onCreateView,
     * which reads the Bundle without a null check.
     */
    public static CreditFragment newInstance() {
        return new CreditFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent and without attaching, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.credit_frag, null, false);
        // Requires the keys amount, productId, term and loanOrderId. Missing String keys give
        // null, and a missing productId gives 0.
        presenter = new CreditAuthView(binding, getArguments().getString("amount"),getArguments().getInt("productId"),getArguments().getString("term"), getArguments().getString("loanOrderId"));
        binding.setViewCtrl(presenter);
        // A missing loanStatus key reads as false, so lending stays disabled.
        presenter.setLendEnabled(getArguments().getBoolean("loanStatus"));
        // Registered here and unregistered in onDestroy, so refresh events reach this fragment
        // only while it exists.
        EventBusUtil.register(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume and clears the flag, so only later resumes check the session
        // cache.
        if (firstResume) {
            firstResume = false;
        } else {
            if (SessionCache.getInstance().get("isLand", false)) {

            }
        }
    }

    /**
     * Runs on the main thread, whichever thread posted the AuthRefreshEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(AuthRefreshEvent event) {
        // Makes the existing presenter initialise its presenters again, reusing the same binding.
        presenter.initPresenters();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters before the presenters are destroyed, so no refresh event can call
        // initPresenters on a destroyed presenter.
        EventBusUtil.unregister(this);
        presenter.destroyPresenters();
    }

}
