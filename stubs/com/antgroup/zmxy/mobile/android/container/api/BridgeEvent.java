// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: one bridge message (built by EventBuilder).
package com.antgroup.zmxy.mobile.android.container.api;

import org.json.JSONObject;

public class BridgeEvent {
    String clientId;
    String action;
    JSONObject param;
    String msgType;
    boolean keepCallback;
    ResultCallback callback;
    private EventTarget target;
    private boolean canceled;

    public String getClientId() {
        return clientId;
    }

    public String getAction() {
        return action;
    }

    public JSONObject getParam() {
        return param;
    }

    public String getMsgType() {
        return msgType;
    }

    public boolean isKeepCallback() {
        return keepCallback;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public EventTarget getTarget() {
        return target;
    }

    public void setTarget(EventTarget target) {
        this.target = target;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
