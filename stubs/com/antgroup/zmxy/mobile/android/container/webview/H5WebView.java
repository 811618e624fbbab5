// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: the container's WebView.
package com.antgroup.zmxy.mobile.android.container.webview;

import android.content.Context;
import android.webkit.WebView;

public class H5WebView extends WebView {
    public H5WebView(Context context) {
        super(context);
    }
}
