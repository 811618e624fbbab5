/*
 * Loads the home index through BasePresenter.subscribe. The request start shows the wait message,
 * and success passes StarHomeIndexRec to onHomeIndexLoaded. An error opens a dialog tagged with
 * homeIndexErrorTag, and onFinish hides the loading state.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.home.dataModel.receive.StarHomeIndexRec;

public class HomeIndexPresenter extends BasePresenter<HomeIndexContract.HomeIndexPresenter> implements HomeIndexContract.HomeIndexCallback {
    /**
     * Sent with home index errors; changing this string changes what the view receives as the tag.
     */
    public String homeIndexErrorTag = "homeIndexService-err";

    /**
     * Loads the home index with the wait toast. The result is passed on without a null check.
     */
    @Override
    public void loadHomeIndex() {
        subscribe(ApiClient.getService().getHomeIndex(), new ResponseSubscriber<StarHomeIndexRec>() {
            @Override
            protected void onRequestStart() {
                // Runs before the request; getWaitMessage comes from BasePresenter.
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(StarHomeIndexRec bean) {
                view.onHomeIndexLoaded(bean);
            }

            @Override
            protected void showError(String errorMsg) {
                // The tag lets the view tell this error apart from other dialogs.
                view.showDialog(errorMsg, homeIndexErrorTag);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        });

    }
}
