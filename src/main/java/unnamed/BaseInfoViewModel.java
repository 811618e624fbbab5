/*
 * Loads option lists and saves the basic-info form for an attached view. loadSelectList and onSave
 * each send one request through subscribe and route its outcome to the view. The two public tag
 * fields are the showDialog type values, so the view can tell a failed list load from a failed
 * save.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.mine.dataModel.recive.CreditContactsRec;
import com.bralalin.ft.module.mine.dataModel.submit.SaveBaseInfoSub;

public class BaseInfoViewModel extends BasePresenter<BaseInfoContract.BaseInfoPresenter> implements BaseInfoContract.BaseInfoCallback {

    /**
     * Passed as the showDialog type when onSave fails; it is public so the view can compare the
     * incoming type against it.
     */
    public String saveErrorTag = "saveServiceErr";

    public String listErrorTag = "getListErr";


    /**
     * Loads one select list per type, and list failures carry listErrorTag.
     */
    @Override
    public void loadSelectList(String type) {
        subscribe(ApiClient.getService().getSlectList(type), new ResponseSubscriber<CreditContactsRec>() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(CreditContactsRec bean) {
                // Stamps the requested type onto the result before it reaches the view. With loads
                // for several types in flight, each onContactsLoaded call can then be matched to
                // the type it was asked for.
                bean.setType(type);
                view.onContactsLoaded(bean);
            }

            @Override
            protected void showError(String errorMsg) {
                view.showDialog(errorMsg, listErrorTag);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        });
    }

    @Override
    public void onSave(SaveBaseInfoSub saveBaseInfoSub) {
        subscribe(ApiClient.getService().saveBaseInfo(saveBaseInfoSub), new ResponseSubscriber() {
            @Override
            protected void onRequestStart() {
                // The save path shows the save message at start, while list loads show the wait
                // message.
                view.showToast(getSaveMessage());
            }

            @Override
            protected void onSuccess(Object bean) {
                view.onSaved();
            }

            @Override
            protected void showError(String errorMsg) {
                view.showDialog(errorMsg, saveErrorTag);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        });
    }
}
