package com.bralalin.ft.common;

import java.util.List;

/**
 * Result of BaseActivity.checkPermissions.
 */
public interface PermissionCallback {
    /** Every permission asked for is granted. */
    void onGranted();

    /** Some permissions were denied; isNeverAsk is true when the user chose not to be asked again. */
    void onDenied(List<String> deniedPermissions, boolean isNeverAsk);
}
