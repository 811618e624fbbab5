/*
 * Loads one page of records and passes the list to onRecordListLoaded. It shows the save message
 * on start, shows errors with a null tag and hides loading on finish.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.repay.dataModel.rec.RecordListRec;

import java.util.List;

public class RecordListPresenter extends BasePresenter<RecordListContract.RecordListPresenter> implements RecordListContract.RecordListCallback {

    @Override
    public void onPageRequest(String pageNum, String pageSize) {
        // Paging values are strings here, while HistoryOrderPresenter passes Integers; both are
        // forwarded without any check.
        subscribe(ApiClient.getService().getRecordList(pageNum, pageSize), new ResponseSubscriber<List<RecordListRec>>() {
            @Override
            protected void onRequestStart() {

                // The save message is used as the loading toast, although this request only reads
                // data.
                view.showToast(getSaveMessage());
            }

            @Override
            protected void onSuccess(List<RecordListRec> bean) {

                view.onRecordListLoaded(bean);
            }

            @Override
            protected void showError(String errorMsg) {

                view.showDialog(errorMsg, null);
            }

            @Override
            protected void onFinish() {

                view.hideLoading();

            }
        });
    }
}
