// Stand-in for Facebook Account Kit: how the user logs in.
package com.facebook.accountkit.ui;

public enum LoginType {
    /**
     * Account Kit's LoginType also has EMAIL.
     */
    PHONE
}
