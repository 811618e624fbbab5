// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: the JS bridge between page and native code.
package com.antgroup.zmxy.mobile.android.container.api;

import org.json.JSONObject;

public interface H5Bridge {
    void receiveEvent(BridgeEvent event);

    void sendError(BridgeEvent event, BridgeError error);

    void sendResult(JSONObject param);

    void sendEvent(BridgeEvent event);

    void release();
}
