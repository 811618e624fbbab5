// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: routes an event to its handlers.
package com.antgroup.zmxy.mobile.android.container.api;

public interface Dispatcher {
    BridgeError dispatch(H5Bridge callback, BridgeEvent event);
}
