/*
 * Calls the checkExt service through BasePresenter.subscribe and passes a successful
 * CheckExtInfoRec to the view's onChecked. The other subscriber hooks are left empty.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.user.dataModel.receive.CheckExtInfoRec;

/**
 * The view field used in onSuccess comes from BasePresenter.
 */
public class ExtInfoCheckPresenter extends BasePresenter<ExtInfoCheckContract.ExtInfoCheckPresenter> implements ExtInfoCheckContract.ExtInfoCheckCallback{

    /**
     * Runs silently: there is no toast and no loading state, and a failure never reaches the view.
     * Only a result calls onChecked.
     */
    @Override
    public void onRequest() {
        subscribe(ApiClient.getService().checkExt(), new ResponseSubscriber<CheckExtInfoRec>() {
            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onSuccess(CheckExtInfoRec bean) {
                // The bean is passed on exactly as received, without a null check.
                view.onChecked(bean);
            }

            @Override
            protected void showError(String errorMsg) {
            }

            @Override
            protected void onFinish() {
            }
        });
    }
}
