// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: the app container's service node.
package com.antgroup.zmxy.mobile.android.container.api;

public interface AppService extends EventTarget {
}
