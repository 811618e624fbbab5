package unnamed;

import com.bralalin.ft.http.BaseView;
import com.bralalin.ft.module.repay.dataModel.rec.RecordListRec;

import java.util.List;

/**
 * pageNum and pageSize are passed as strings, not numbers. Results arrive as a list.
 */
public interface RecordListContract {
    interface RecordListCallback {
        void onPageRequest(String pageNum, String pageSize);
    }

    interface RecordListPresenter extends BaseView {
        void onRecordListLoaded(List<RecordListRec> dataList);
    }
}
