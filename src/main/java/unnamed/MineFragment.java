/*
 * Shows the account page. onCreateView inflates the mine_frag layout, builds an
 * AccountPagePresenter from two amount strings in the fragment arguments and sets it as the
 * binding's view controller, and onDestroy releases that presenter. onResume does nothing on its
 * first call and reads the isLand session flag on later ones; loadData is empty.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duitsayang.ft.R;
import com.bralalin.ft.common.ui.LazyFragment;

public class MineFragment extends LazyFragment {

    MineFragBinding binding;
    /**
     * True until the first onResume, so that first call, which follows view creation, is skipped.
     */
    private boolean firstResume = true;
    private AccountPagePresenter viewModel;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_frag, null, false);
        // The fragment needs an argument bundle here; a missing key gives null for that amount.
        viewModel = new AccountPagePresenter(binding,getArguments().getString("availableAmout"),getArguments().getString("orderAmout"));
        binding.setViewCtrl(viewModel);
        return binding.getRoot();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {

            boolean isLand = SessionCache.getInstance().get("isLand", false);
            if (isLand) {
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on viewModel having been built in onCreateView.
        viewModel.releasePresenter();
    }
}
