/*
 * Submits the result of an optional authorization, the item's code together with the crawl task
 * id, to the server. On success it asks the view to reload its auth list. On error it passes the
 * message to showDialog with a null type.
 */
package unnamed;

import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;

import java.util.HashMap;

public class SelectiveAuthPresenter extends BasePresenter<SelectiveAuthContract.View>
        implements SelectiveAuthContract.Callback {

    @Override
    public void submitSelectiveAuth(String selectiveType, String taskId) {
        HashMap<Object, Object> params = new HashMap<>();
        // Both values go into one map under these two names.
        params.put("selectiveType", selectiveType);
        params.put("taskId", taskId);

        ResponseSubscriber subscriber = new ResponseSubscriber() {
            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onSuccess(Object responseBody) {
                view.reloadAuthList();
            }

            @Override
            protected void showError(String message) {
                view.showDialog(message, null);
            }

            @Override
            protected void onFinish() {
            }
        };
        subscribe(ApiClient.getInstance().selectiveAuth(params), subscriber);
    }
}
