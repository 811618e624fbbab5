// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: the app container node.
package com.antgroup.zmxy.mobile.android.container.api;

public interface AppContainer extends EventTarget {
    AppService getService();
}
