/*
 * The callback asks for one page by a boxed page number and page size; the BaseView side receives
 * that page as a list of OrderListRec.
 */
package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.repay.dataModel.rec.OrderListRec;

import java.util.List;

public interface OrderListContract {
    interface OrderListCallback {
        void onPageRequest(Integer page, Integer pageSize);
    }

    interface OrderListPresenter extends BaseView {
        void onOrderListLoaded(List<OrderListRec> data);
    }
}
