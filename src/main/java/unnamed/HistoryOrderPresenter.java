/*
 * Loads one page of order history and passes the list to onOrderListLoaded. pageNum and pageSize
 * go to getOrderList as given. A failure reaches showDialog with orderListErrorTag, so the view
 * can tell it apart from other errors.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.repay.dataModel.rec.OrderListRec;

import java.util.List;

public class HistoryOrderPresenter extends BasePresenter<OrderListContract.OrderListPresenter> implements OrderListContract.OrderListCallback {
    /**
     * Public so the view can match it against the type argument of showDialog and react to an
     * order-list failure, for example by offering a reload.
     */
    public String orderListErrorTag = "getOrderListService-err";
    @Override
    public void onPageRequest(Integer pageNum, Integer pageSize) {
        // Neither argument is checked here; whatever Integer values the caller passes are handed
        // straight to getOrderList.
        subscribe(ApiClient.getService().getOrderList(pageNum, pageSize), new ResponseSubscriber<List<OrderListRec>>() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());

            }

            @Override
            protected void onSuccess(List<OrderListRec> bean) {
                view.onOrderListLoaded(bean);

            }

            @Override
            protected void showError(String errorMsg) {
                view.showDialog(errorMsg, orderListErrorTag);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();


            }
        });

    }
}
