// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: bridge error codes (ordinal is sent to the page).
package com.antgroup.zmxy.mobile.android.container.api;

public enum BridgeError {
    NONE, NOT_FOUND, INVALID_PARAM, FORBIDDEN, UNKNOWN_ERROR
}
