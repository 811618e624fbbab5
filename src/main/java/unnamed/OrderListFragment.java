/*
 * Shows either the loans still to be paid or those already paid as a list, depending on the
 * orderType argument set by newInstance, and lets the user request a fresh payment code. The
 * waiting list comes from HomeIndexPresenter, whose onHomeIndexLoaded passes the last loan to
 * showLastLoan. The history list comes from HistoryOrderPresenter through onOrderListLoaded. Both
 * paths turn an order with plans into one row per repayment plan and hand the shared list field to
 * the adapter. A payment-code refresh runs in order: the footer link opens ModifyRepayMoneyAct and
 * sets modifyRequested, onRefreshEvent submits the new amount to RepayCodePresenter, and onRefresh
 * reloads with paymentCodeRequested set so that the reload shows a success dialog.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duitsayang.ft.R;
import com.erongdu.wireless.tools.utils.CollectionUtils;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.common.LoanStatusCodes;
import com.bralalin.ft.common.ui.BaseFragment;
import com.bralalin.ft.module.home.dataModel.receive.StarHomeIndexRec;
import com.bralalin.ft.module.repay.dataModel.rec.OrderListRec;
import com.bralalin.ft.module.repay.ui.activity.ModifyRepayMoneyAct;
import com.bralalin.ft.module.repay.ui.activity.RepaymentGuideAct;
import com.bralalin.ft.utils.ActivityUtils;
import com.bralalin.ft.utils.EventBusUtil;
import com.bralalin.ft.utils.EventTracker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 还款tab
 */
public class OrderListFragment extends BaseFragment implements HomeIndexContract.HomeIndexPresenter,
        OrderListContract.OrderListPresenter,
        RepayCodeContract.RepayCodePresenter {
    /**
     * These are the two orderType values that every switch on orderType and the choice of row
     * layout compare against. Any other value makes loadOrders start no request.
     */
    public static final String ORDER_TYPE_WAITING = "Menunggu";
    public static final String ORDER_TYPE_HISTORY = "Riwayat";

    public OrderListFragment() {
    }

    /**
     * Stores the type under the orderType argument key, which setupView, convert, loadOrders and
     * showDialog all read back through getArguments().
     */
    public static Fragment newInstance(String type) {
        OrderListFragment orderListFrag = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderType", type);
        orderListFrag.setArguments(bundle);
        return orderListFrag;
    }

    private FragOrderListBinding binding;
    private BaseRecyclerAdapter<OrderListRec, ViewHolderHelper> adapter;
    private HomeIndexPresenter waitingPresenter;
    private HistoryOrderPresenter historyPresenter;
    /**
     * Holds the rows currently shown. Both load paths clear and refill it before passing it to the
     * adapter, and showDialog empties it for the history type.
     */
    private List<OrderListRec> list = new ArrayList<>();
    /**
     * convert sets repaymentTime, amount and the two label fields for the row being bound and
     * reads them later in the same call. The footer link also reads amount, so it passes the value
     * from whichever row convert bound last.
     */
    private String repaymentTime;
    private String amount;
    /**
     * Set when the footer link opens ModifyRepayMoneyAct, so that onRefreshEvent acts only on an
     * amount change started from this fragment. Cleared once used.
     */
    private boolean modifyRequested;
    /**
     * Set by onRefresh; only onHomeIndexLoaded clears it, right before showing the success dialog.
     */
    private boolean paymentCodeRequested;
    /**
     * Order id of the loan last listed by showLastLoan. It stays 0 until a loan with a success
     * status is shown, and onRefreshEvent sends it as text together with the new amount.
     */
    private int orderId;
    private RepayCodePresenter presenter;
    private String moneyTipLabel, repayAmountTipLabel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_order_list, container, false);
        // setupView reads binding, so it has to run after the inflate above.
        setupView();
        return binding.getRoot();
    }

    private void setupView() {
        loadOrders();

        // This presenter exists for both order types: onRefreshEvent submits amounts to it, and
        // showDialog compares the error type with its refreshRepayCodeTag.
        presenter = new RepayCodePresenter();
        presenter.attach(this);

        binding.orderList.setLayoutManager(new LinearLayoutManager(ContextHolder.getContext()));

        // Waiting rows use item_ordertype_menunggu; every other type uses item_order_list.
        adapter = new BaseRecyclerAdapter<OrderListRec, ViewHolderHelper>(getArguments().getString("orderType").equals(ORDER_TYPE_WAITING) ? R.layout.item_ordertype_menunggu : R.layout.item_order_list) {
            @Override
            protected void convert(ViewHolderHelper helper, final OrderListRec itemData) {
                // Waiting rows show the planned date and the total due and wire the guide link.
                // History rows show the real repayment date and the income amount in
                // tv_lend_money. For a row without a plans bean, both branches fall back to empty
                // text; for example, tv_total then reads just "Rp".
                String orderType = getArguments().getString("orderType");
                switch (orderType) {
                    case ORDER_TYPE_WAITING:
                        String planTime = ObjectUtils.isEmpty(itemData.getLoanRepaymentPlansBean()) ? "" : itemData.getLoanRepaymentPlansBean().getRepaymentPlanTimeStr();
                        repaymentTime = ObjectUtils.isEmpty(planTime) ? "" : planTime;
                        amount = ObjectUtils.isEmpty(itemData.getLoanRepaymentPlansBean()) ? "" : itemData.getLoanRepaymentPlansBean().getRepaymentTotalAmount();
                        moneyTipLabel = "Jumlah jatuh tempo";
                        repayAmountTipLabel = "Jumlah jatuh tempo";
                        helper.setText(R.id.tv_total, "Rp" + amount)
                                .setText(R.id.tv_lend_money, "Rp" + itemData.getRepayCodeAmount())
                                .setText(R.id.tv_des, "Pembayaran tepat waktu," +
                                        "jumlah pinjaman berikutnya dapat ditingkatkan sebesar \nRp 200,000 - Rp 300,000");

                        helper.getView(R.id.tv_repayment_guide).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RepaymentGuideAct.launch(binding.getRoot().getContext());
                            }
                        });
                        break;
                    case ORDER_TYPE_HISTORY:
                        repaymentTime = ObjectUtils.isEmpty(itemData.getLoanRepaymentPlansBean()) ? "" : itemData.getLoanRepaymentPlansBean().getRepaymentRealTimeStr();
                        amount = ObjectUtils.isEmpty(itemData.getLoanRepaymentPlansBean()) ? "" : itemData.getLoanRepaymentPlansBean().getRepaymentIncomeAmount();
                        moneyTipLabel = "Jumlah yang dibayarkan";
                        repayAmountTipLabel = "Jumlah yang harus di";
                        helper.setText(R.id.tv_lend_money, "Rp" + amount);

                        break;
                }

                // Only history rows expand. The arrow icon and ll_order_details follow the item's
                // expand flag, and the payment and alfarmat blocks appear only when the item has
                // that code.
                if (getArguments().getString("orderType").equals(ORDER_TYPE_HISTORY)) {
                    helper.setVisible(R.id.ll_payment, !ObjectUtils.isEmpty(itemData.getPaymentCode()))
                            .setVisible(R.id.ll_alfarmat, ObjectUtils.isEmpty(itemData.getAlfarmatCode()) ? false : true);

                    helper.getView(R.id.ll_payment).setVisibility(ObjectUtils.isEmpty(itemData.getPaymentCode()) ? View.GONE : View.VISIBLE);

                    helper.getView(R.id.iv_arroms).setBackgroundResource(itemData.isExpand() ? R.drawable.icon_arroms_up : R.drawable.icon_arroms);
                    helper.getView(R.id.rl_Expand).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is stored on the item itself, so the expanded state stays
                            // with the data when rows are recycled. The notify call with an
                            // isExpand payload asks the adapter to rebind just this row.
                            itemData.setExpand(!itemData.isExpand());
                            adapter.notifyItemChanged(helper.getLayoutPosition(), "isExpand");
                        }
                    });
                    helper.setVisible(R.id.ll_order_details, itemData.isExpand());
                }

                // Shared by both types. repaymentTime and the two labels hold what the switch
                // above set for this row.
                helper.setText(R.id.tv_payment_code, ObjectUtils.isEmpty(itemData.getPaymentCode()) ? "" : itemData.getPaymentCode())
                        .setText(R.id.tv_alfarmat_code, ObjectUtils.isEmpty(itemData.getAlfarmatCode()) ? "" : itemData.getAlfarmatCode())
                        .setText(R.id.tv_lend_time, repaymentTime)
                        .setText(R.id.tv_money_tip, moneyTipLabel)
                        .setText(R.id.repay_amount_tip, repayAmountTipLabel);

                // Fills the plan breakdown (principal, interest, overdue fee, income and total).
                // This is skipped when the row carries no plans bean.
                if (!ObjectUtils.isEmpty(itemData.getLoanRepaymentPlansBean())) {
                    OrderListRec.LoanRepaymentPlansBean loanRepaymentPlansBean = itemData.getLoanRepaymentPlansBean();

                    helper.setText(R.id.tv_kepala_sekolah, loanRepaymentPlansBean.getRepaymentPrincipalAmount())
                            .setText(R.id.tv_suku_bunga, loanRepaymentPlansBean.getRepaymentInterestAmount())
                            .setText(R.id.denda_jatuh_tempo, loanRepaymentPlansBean.getOverdueFeeAmount())
                            .setText(R.id.biaya_manajemen_tert, loanRepaymentPlansBean.getRepaymentIncomeAmount())
                            .setText(R.id.repay_amount, loanRepaymentPlansBean.getRepaymentTotalAmount());
                }
            }
        };

        // The layout_empty view is added as a header for both order types.
        adapter.addHeaderView(LayoutInflater.from(ContextHolder.getContext()).inflate(R.layout.layout_empty, null));
        // Only the waiting list gets the footer, which holds the payment tips and the link to
        // change the repay amount.
        if (getArguments().getString("orderType").equals(ORDER_TYPE_WAITING)) {
            View view = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.layout_lastloan_footer, null);
            TextView tv_modify_repay_money = view.findViewById(R.id.tv_modify_repay_money);
            TextView tips = view.findViewById(R.id.tv_tip);
            tips.setText("1.Pilih salah satu cara pembayaran.\n" +
                    "2.Kode pembayaran hanya berlaku 1 hari, jika melewati batas waktu pembayaran klik tombol dapatkan kode pembayaran\n" +
                    "3.Mohon pastikan Jumlah pembayaran dimasukkan dengan benar.\n" +
                    "4.Perhitungan bunga dari tanggal anda mendapatkan pinjaman");
            tv_modify_repay_money.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // modifyRequested is set here so the amount event that comes back later is
                    // handled by onRefreshEvent.
                    ModifyRepayMoneyAct.launch(binding.getRoot().getContext(), amount);
                    modifyRequested = true;
                }
            });
            adapter.addFooterView(view);
        }

        binding.orderList.setAdapter(adapter);
    }

    /**
     * Picks the presenter by orderType; the history type always asks for page 1 with 20 items.
     * onRefresh calls this again, which creates and attaches a new presenter each time.
     */
    private void loadOrders() {
        String orderType = getArguments().getString("orderType");
        switch (orderType) {
            case ORDER_TYPE_WAITING:
                waitingPresenter = new HomeIndexPresenter();
                waitingPresenter.attach(this);
                waitingPresenter.loadHomeIndex();
                break;
            case ORDER_TYPE_HISTORY:
                historyPresenter = new HistoryOrderPresenter();
                historyPresenter.attach(this);
                historyPresenter.onPageRequest(1, 20);
                break;
        }

    }

    @Override
    public void onOrderListLoaded(List<OrderListRec> listOrder) {

        // An empty result leaves the current rows unchanged. Example: two orders with 3 plans and
        // 0 plans give 4 rows. The first three each copy the order's codes, amount and settle date
        // and carry their own plan; the fourth is the second order itself.
        if (!CollectionUtils.isEmpty(listOrder)) {
            // each repayment plan of an order is shown as its own row
            List<OrderListRec> repeatOrderList = new ArrayList<>();
            for (int i = 0; i < listOrder.size(); i++) {
                if (listOrder.get(i).getLoanRepaymentPlans().size() >= 1) {
                    for (int j = 0; j < listOrder.get(i).getLoanRepaymentPlans().size(); j++) {
                        // These copies carry only the fields set below. repayCodeAmount is not
                        // copied here, unlike in showLastLoan.
                        OrderListRec sLoan = new OrderListRec();
                        sLoan.setPaymentCode(listOrder.get(i).getPaymentCode());
                        sLoan.setAlfarmatCode(listOrder.get(i).getAlfarmatCode());
                        sLoan.setOrderAmount(listOrder.get(i).getOrderAmount());
                        sLoan.setLoanSettleDateStr(listOrder.get(i).getLoanSettleDateStr());
                        sLoan.setLoanRepaymentPlansBean(listOrder.get(i).getLoanRepaymentPlans().get(j));
                        repeatOrderList.add(sLoan);
                    }
                } else {
                    repeatOrderList.add(listOrder.get(i));
                }
            }
            // Only page 1 is requested, so each load replaces what is shown.
            list.clear();
            list.addAll(repeatOrderList);
            adapter.setData(list);
        }
    }

    /**
     * Shows the last loan, then shows the success dialog if a refresh asked for it. Finally it
     * caches the last loan, which showDialog reads back for the waiting type.
     */
    @Override
    public void onHomeIndexLoaded(StarHomeIndexRec bean) {
        showLastLoan(bean.getLastLoan());
        // The flag is cleared before the dialog, so a later plain reload shows no dialog.
        if (paymentCodeRequested) {
            paymentCodeRequested = false;
            EventTracker.trackEvent("refresh_payment_code_success");
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getActivity(binding.getRoot()), R.style.alert_dialog_white);
            builder.setTitle("Catatan");
            builder.setMessage("Selamat, Anda berhasil \n" +
                    "mendapatakan akun pembayaran! \n" +
                    "Akun pembayaran sudah diperbarui.");
            builder.setPositiveButton("OK", null);
            builder.create().show();

        }
        SessionCache.getInstance()
                .put(bean.getLastLoan());
    }

    /**
     * Lists the loan only if its status is among the success status code values. Each plan becomes
     * a row carrying the loan's codes, order amount and repay code amount, and a loan without
     * plans is shown as one row. Example: a loan with 2 plans gives 2 rows and sets orderId to
     * that loan's id. An empty lastLoan changes nothing. For any other status, the list is
     * cleared, but setData is not called and orderId keeps its earlier value.
     */
    private void showLastLoan(OrderListRec lastLoan) {
        if (!ObjectUtils.isEmpty(lastLoan)) {
            list.clear();
            if (LoanStatusCodes.getSuccessStatusCodes().containsValue(lastLoan.getLoanOrderStatus())) {
                if (lastLoan.getLoanRepaymentPlans().size() >= 1) {
                    for (int i = 0; i < lastLoan.getLoanRepaymentPlans().size(); i++) {
                        OrderListRec sLoan = new OrderListRec();
                        sLoan.setPaymentCode(lastLoan.getPaymentCode());
                        sLoan.setAlfarmatCode(lastLoan.getAlfarmatCode());
                        sLoan.setOrderAmount(lastLoan.getOrderAmount());
                        sLoan.setRepayCodeAmount(lastLoan.getRepayCodeAmount());
                        sLoan.setLoanRepaymentPlansBean(lastLoan.getLoanRepaymentPlans().get(i));
                        list.add(sLoan);
                    }
                } else {
                    list.add(lastLoan);
                }
                this.orderId = lastLoan.getLoanOrderId();
                adapter.setData(list);
            }
        }
    }

    @Override
    public void showToast(String content) {
        MyApplication.showMessage(ActivityUtils.getActivity(binding.getRoot()), content);
    }

    @Override
    public void hideLoading() {
        MyApplication.hideLoading();
    }

    /**
     * msg is not shown here. A type equal to the refresh tag adds a toast. Then the waiting list
     * is rebuilt from the loan that onHomeIndexLoaded cached, and the history list is emptied.
     */
    @Override
    public void showDialog(String msg, String type) {
        if (type.equals(presenter.refreshRepayCodeTag)) {
            ToastUtils.show("Kode pembayaran tidak dapat di-refresh, silakan coba lagi nanti~");
        }
        String orderType = getArguments().getString("orderType");
        switch (orderType) {
            case ORDER_TYPE_WAITING:
                showLastLoan(SessionCache.getInstance()
                        .get(OrderListRec.class));
                break;
            case ORDER_TYPE_HISTORY:
                list.clear();
                adapter.setData(list);
                break;
        }

    }

    /**
     * Detaches each presenter that was created: the one matching orderType, plus the payment-code
     * presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (waitingPresenter != null) {
            waitingPresenter.detach();
        }
        if (historyPresenter != null) {
            historyPresenter.detach();
        }
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bus events reach this fragment only between onStart and onStop.
        EventBusUtil.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }

    /**
     * Delivered on the main thread, so the presenter call can touch views. It acts only while
     * modifyRequested is set. orderId goes as text; for example, 42 becomes "42".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ModifyMoneyHolder holder) {
        if (holder != null && modifyRequested) {
            EventTracker.trackEvent("request__refresh_payment_code");
            modifyRequested = false;
            presenter.onAmountSubmit(new BigDecimal(holder.getMoney()), orderId + "");
        }
    }

    @Override
    public void onRefresh() {
        // The flag is set before reloading so that onHomeIndexLoaded, reached through the waiting
        // reload, shows the success dialog.
        paymentCodeRequested = true;
        loadOrders();
    }
}
