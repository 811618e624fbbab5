// Stand-in for Facebook Account Kit: answer of an Account Kit request.
package com.facebook.accountkit;

public interface AccountKitCallback<T> {
    void onSuccess(T result);

    void onError(AccountKitError error);
}
