package com.bralalin.ft.common.ui;

/**
 * Controller of the web page screen (WebViewAct); its layout binds no expressions to it.
 */
public class ViewCtrl {
}
