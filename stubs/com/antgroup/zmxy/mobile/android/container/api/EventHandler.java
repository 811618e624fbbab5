// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: intercepts or handles an event; true ends it.
package com.antgroup.zmxy.mobile.android.container.api;

public interface EventHandler {
    boolean intercept(BridgeEvent event, H5Bridge callback);

    boolean handle(BridgeEvent event, H5Bridge callback);
}
