package com.bralalin.ft.common;

import java.util.List;

/**
 * Result of BaseActivity.checkPermissions.
 */
public interface ItemsLoadCallback {
    /** Every permission asked for is granted. */
    void onReset();

    /** Some permissions were denied; isNeverAsk is true when the user chose not to be asked again. */
    void onItemsLoaded(List<String> deniedPermissions, boolean isNeverAsk);
}
