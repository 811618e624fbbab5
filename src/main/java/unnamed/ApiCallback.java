/*
 * Subclasses implement only onSuccess. A network failure and a missing body each show a fixed
 * toast, and in those cases no subclass method runs.
 */
package unnamed;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for HttpResult replies. Only a reply with code "200" reaches onSuccess; any
 * other outcome is shown as a toast, and code "-1" (login required) also clears the session.
 */
public abstract class ApiCallback<T extends HttpResult> implements Callback<T> {

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        // A null body also covers HTTP error statuses, because Retrofit gives those responses no
        // body.
        if (body == null) {
            ToastUtils.show("Oops, the server is abnormal~");
        } else if ("200".equals(body.getCode())) {
            onSuccess(call, response);
        } else if ("-1".equals(body.getCode())) {
            // The session is cleared before the toast, and onSuccess is not called, so a caller
            // waiting on it receives nothing.
            SessionHelper.clearSession();
            ToastUtils.show("silahkan login dulu~");
        } else {
            ToastUtils.show(body.getMessage());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        ToastUtils.show("Oops, connecting to the server failed~");
    }
}
