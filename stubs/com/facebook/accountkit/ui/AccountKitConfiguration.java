// Stand-in for Facebook Account Kit: configuration handed to AccountKitActivity.
package com.facebook.accountkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountKitConfiguration implements Parcelable {
    final AccountKitActivity.ResponseType responseType;

    AccountKitConfiguration(AccountKitActivity.ResponseType responseType) {
        this.responseType = responseType;
    }

    public static class AccountKitConfigurationBuilder {
        private final AccountKitActivity.ResponseType responseType;

        /**
         * loginType is ignored, and the screen always asks for a phone number.
         */
        public AccountKitConfigurationBuilder(LoginType loginType, AccountKitActivity.ResponseType responseType) {
            this.responseType = responseType;
        }

        /** The stand-in only knows Indonesia ("ID", +62), so the default country is always that. */
        public AccountKitConfigurationBuilder setDefaultCountryCode(String defaultCountryCode) {
            return this;
        }

        public AccountKitConfiguration build() {
            return new AccountKitConfiguration(responseType);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(responseType.name());
    }

    public static final Creator<AccountKitConfiguration> CREATOR = new Creator<AccountKitConfiguration>() {
        @Override
        public AccountKitConfiguration createFromParcel(Parcel in) {
            return new AccountKitConfiguration(AccountKitActivity.ResponseType.valueOf(in.readString()));
        }

        @Override
        public AccountKitConfiguration[] newArray(int size) {
            return new AccountKitConfiguration[size];
        }
    };
}
