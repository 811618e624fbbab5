/*
 * One static Dialog reference holds whichever dialog is open. show replaces it, showMessage
 * changes its text only when it is a progress dialog, and hide dismisses and clears it.
 */
package com.bralalin.ft.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * The app's one loading/message dialog. Showing a new one closes the previous one.
 */
public class DialogUtils {
    private static Dialog dialog;

    /**
     * Shows view in a dialog on context, or a plain progress dialog when view is null.
     */
    public static void show(Context context, View view) {
        // Closes the previous dialog first, so two never stack.
        hide();
        if (view == null) {
            dialog = new ProgressDialog(context);
        } else {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
        }
        // Touching outside does not close it, but the back key still can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Sets the text of the progress dialog opened by show(context, null).
     */
    public static void showMessage(Activity activity, String message) {
        // Does nothing for a dialog with a custom view or when no dialog is open.
        if (dialog instanceof ProgressDialog) {
            ((ProgressDialog) dialog).setMessage(message);
        }
    }

    public static void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showMessage finds nothing.
        dialog = null;
    }
}
