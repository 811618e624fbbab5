// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: the processing part of an event node.
package com.antgroup.zmxy.mobile.android.container.api;

public interface EventProcessor extends EventHandler {
    void release();
}
