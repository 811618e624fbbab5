/*
 * Loads a repayment plan for a product and amount and shows it. The loader reports back through
 * onRepayPlanLoaded, which refills the bound item list and the amount text. Because the
 * constructor attaches the loader, the owner must call release when done.
 */
package unnamed;

import com.duitsayang.ft.R;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.common.ui.ItemListViewModel;
import com.bralalin.ft.common.ui.PageViewModel;
import com.bralalin.ft.module.credit.dataModel.receive.RepayPlanRec;
import com.bralalin.ft.utils.ActivityUtils;

public class RepaymentViewCtrl extends PageViewModel implements
        RepayPlanContract.RepayPlanPresenter {
    private ActivityRepaymentBinding binding;
    private String productId;
    private String amount;
    private RepayPlanLoader repayPlanLoader;

    public RepaymentViewCtrl(final ActivityRepaymentBinding binding, String productId, String amount) {
        this.binding = binding;
        this.productId = productId;
        this.amount = amount;
        repayPlanLoader = new RepayPlanLoader();
        repayPlanLoader.attach(this);
        repayPlanLoader.onRequest(amount, productId);

        itemList.set(new ItemListViewModel<RepayPlanItem>() {
            @Override
            protected void bindItem(ItemBindingHolder itemView, int position, RepayPlanItem item) {
                // Every item uses repay_plan_item_layout with the same binding variable id.
                itemView.bindLayout(75, R.layout.repay_plan_item_layout);
            }
        });
    }

    private void fillRepayPlans(RepayPlanRec data) {
        // Clears the items first, so each load replaces the list.
        itemList.get().items.clear();
        binding.jkTv.setText("Rp" + data.getTheActualAmount());
        for (int i = 0; i < data.getRepayPlanList().size(); i++) {
            RepayPlanItem loanVM = new RepayPlanItem();
            loanVM.setDate("" + data.getRepayPlanList().get(i).getRepaymentTimeStr());
            loanVM.setAmount("" + data.getRepayPlanList().get(i).getRepaymentEachPeriodAmount());
            // The detail resource is formatted with principal, then interest, as its two
            // arguments.
            loanVM.setDetail(String.format(ContextHolder.getContext().getResources().getString(R.string.repay_plan_detail), "" + data.getRepayPlanList().get(i).getPrincipal(), "" + data.getRepayPlanList().get(i).getInterest()));
            // top marks index 0 and bottom marks the last index. A single plan sets both flags on
            // its one row; with three plans, row 0 gets top and row 2 gets bottom.
            loanVM.setTop(i == 0);
            loanVM.setBottom(i == data.getRepayPlanList().size() - 1);
            itemList.get().items.add(loanVM);
        }
    }

    @Override
    public void onRepayPlanLoaded(RepayPlanRec data) {
        fillRepayPlans(data);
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
     * The owner calls this to detach the loader that the constructor attached.
     */
    public void release() {
        if (repayPlanLoader != null) {
            repayPlanLoader.detach();
        }
    }
}
