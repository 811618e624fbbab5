// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: the page container node.
package com.antgroup.zmxy.mobile.android.container.api;

public interface PageContainer extends EventTarget {
    AppContainer getAppContainer();
}
