// Stand-in for Facebook Account Kit (shut-down sign-in service): keeps the phone account checked by AccountKitActivity.
package com.facebook.accountkit;

import android.content.Context;

import java.util.UUID;

public class AccountKit {
    private static Account currentAccount;

    public interface InitializeCallback {
        void onInitialized();
    }

    /**
     * The context is ignored and the callback runs before initialize returns, whereas Account Kit
     * reads its app settings from the manifest through that context.
     */
    public static void initialize(Context context, InitializeCallback callback) {
        callback.onInitialized();
    }

    /** Stand-in wiring: AccountKitActivity logs the checked phone in; the account id is fixed per number. */
    public static AccessToken logIn(PhoneNumber phoneNumber) {
        currentAccount = new Account(UUID.nameUUIDFromBytes(phoneNumber.toString().getBytes()).toString(), phoneNumber);
        return new AccessToken(UUID.randomUUID().toString(), currentAccount.getId());
    }

    public static void getCurrentAccount(AccountKitCallback<Account> callback) {
        if (currentAccount == null) {
            callback.onError(new AccountKitError(AccountKitError.Type.LOGIN_INVALIDATED));
        } else {
            callback.onSuccess(currentAccount);
        }
    }

    public static void logOut() {
        currentAccount = null;
    }
}
