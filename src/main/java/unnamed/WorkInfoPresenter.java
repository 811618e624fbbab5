/*
 * Collects company address, name and phone from the work-info form and saves them through the
 * passed SaveWorkInfoPresenter, which the constructor attaches to this object. onSubmitClick shows
 * a hint toast and stops if any field is empty; otherwise it builds a SaveWorkInfoSub. onSaved
 * tracks an event, posts an AuthRefreshEvent, opens the "BANK_CARD_AUTH_STR" auth page and
 * finishes the activity.
 */
package unnamed;

import android.view.View;

import com.duitsayang.ft.R;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.module.mine.dataModel.submit.SaveWorkInfoSub;
import com.bralalin.ft.utils.ActivityUtils;
import com.bralalin.ft.utils.EventBusUtil;
import com.bralalin.ft.utils.EventTracker;

public class WorkInfoPresenter implements WorkInfoContract.WorkInfoPresenter {

    private CreditWorkActBinding binding;
    private SaveWorkInfoPresenter presenter;

    public WorkInfoPresenter(CreditWorkActBinding binding, String state, SaveWorkInfoPresenter presenter) {
        this.binding = binding;
        this.presenter = presenter;
        this.presenter.attach(this);
    }

    public void onSubmitClick(View view) {
        String companyAddress = ObjectUtils.getText(binding.etCompanyAddre);

        String companyName = ObjectUtils.getText(binding.etCompanyName);

        String companyPhone = ObjectUtils.getText(binding.etCompanyPhone);

        // Each field is tested on its own, so one blank field is enough to block saving and show
        // the hint.
        if (ObjectUtils.isEmpty(companyAddress)
                || ObjectUtils.isEmpty(companyName)
                || ObjectUtils.isEmpty(companyPhone)) {
            ToastUtils.show(ContextHolder.getContext().getString(R.string.hintMsg));
            return;
        }

        // The argument order address, name, phone must match the SaveWorkInfoSub constructor.
        presenter.onSave(new SaveWorkInfoSub(ObjectUtils.getText(binding.etCompanyAddre),
                ObjectUtils.getText(binding.etCompanyName),
                ObjectUtils.getText(binding.etCompanyPhone)));
    }

    @Override
    public void onSaved() {
        EventTracker.trackEvent("save_work_info_auth");
        // The refresh event goes out through EventBusUtil before the next auth page opens and this
        // activity closes.
        EventBusUtil.post(new AuthRefreshEvent());
        CreditAuthView.openAuthPageByType("BANK_CARD_AUTH_STR");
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
        // The type argument is ignored; every message shows as a plain toast.
        ToastUtils.show(msg);
    }
}
