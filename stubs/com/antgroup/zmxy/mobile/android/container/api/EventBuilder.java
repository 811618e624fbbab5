// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: builds a BridgeEvent, optionally starting from a copy of another.
package com.antgroup.zmxy.mobile.android.container.api;

import org.json.JSONObject;

public class EventBuilder {
    private final BridgeEvent event = new BridgeEvent();

    public EventBuilder() {
    }

    public EventBuilder(BridgeEvent source) {
        clientId(source.clientId).action(source.action).param(source.param).msgType(source.msgType)
                .keepCallback(source.keepCallback);
        event.callback = source.callback;
    }

    public EventBuilder clientId(String clientId) {
        event.clientId = clientId;
        return this;
    }

    public EventBuilder action(String action) {
        event.action = action;
        return this;
    }

    public EventBuilder param(JSONObject param) {
        event.param = param;
        return this;
    }

    public EventBuilder msgType(String msgType) {
        event.msgType = msgType;
        return this;
    }

    public EventBuilder keepCallback(boolean keepCallback) {
        event.keepCallback = keepCallback;
        return this;
    }

    public BridgeEvent build() {
        return event;
    }
}
