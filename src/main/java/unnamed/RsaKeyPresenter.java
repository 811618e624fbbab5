/*
 * Fetches the public key used to encrypt the login password and passes the returned LoginRec to
 * the view's onRsaKeyLoaded. It is the first step of RegisterPresenter's password login. Errors
 * are shown with a null tag, and loading is hidden on finish.
 */
package unnamed;

import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.BasePresenter;
import com.bralalin.ft.http.ResponseSubscriber;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;

public class RsaKeyPresenter extends BasePresenter<RsaKeyContract.RsaKeyPresenter> implements RsaKeyContract.RsaKeyCallback {


    @Override
    public void requestRsaKey() {
        subscribe(ApiClient.getService().getRsaKey(), new ResponseSubscriber<LoginRec>() {
            @Override
            protected void onRequestStart() {
                view.showToast(getWaitMessage());
            }

            @Override
            protected void onSuccess(LoginRec loginRec) {

                // only an actual response is passed on to the view
                if (!ObjectUtils.isEmpty(loginRec)) {
                    // RegisterPresenter continues from here by encrypting the password with this
                    // key and submitting the login.
                    view.onRsaKeyLoaded(loginRec);
                }
            }

            @Override
            protected void showError(String errorMsg) {
                // When the key request fails, the login chain stops here and only the error
                // message is shown.
                view.showDialog(errorMsg, null);
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        });
    }
}
