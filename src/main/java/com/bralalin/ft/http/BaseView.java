/*
 * Calls a presenter makes on its view to show dialogs and toasts and to hide loading.
 */
package com.bralalin.ft.http;

public interface BaseView {
    void showDialog(String title, String message);

    void showToast(String message);

    void hideLoading();
}
