// Stand-in for Facebook Account Kit: result AccountKitActivity returns under RESULT_KEY.
package com.facebook.accountkit;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountKitLoginResult implements Parcelable {
    public static final String RESULT_KEY = "account_kit_log_in_result";
    private final AccessToken accessToken;
    private final String authorizationCode;
    private final boolean cancelled;

    public AccountKitLoginResult(AccessToken accessToken, String authorizationCode, boolean cancelled) {
        this.accessToken = accessToken;
        this.authorizationCode = authorizationCode;
        this.cancelled = cancelled;
    }

    /** The stand-in phone check has no failure of its own: it either passes or is cancelled. */
    public AccountKitError getError() {
        return null;
    }

    public boolean wasCancelled() {
        return cancelled;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken == null ? null : accessToken.getToken());
        dest.writeString(accessToken == null ? null : accessToken.getAccountId());
        dest.writeString(authorizationCode);
        dest.writeInt(cancelled ? 1 : 0);
    }

    public static final Creator<AccountKitLoginResult> CREATOR = new Creator<AccountKitLoginResult>() {
        @Override
        public AccountKitLoginResult createFromParcel(Parcel in) {
            String token = in.readString();
            String accountId = in.readString();
            return new AccountKitLoginResult(token == null ? null : new AccessToken(token, accountId),
                    in.readString(), in.readInt() != 0);
        }

        @Override
        public AccountKitLoginResult[] newArray(int size) {
            return new AccountKitLoginResult[size];
        }
    };
}
