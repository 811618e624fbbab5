/*
 * Two-way bridge between a web page and native code. Events from JS enter through receiveEvent and
 * are handled on a worker thread by handleCall. handleCall either delivers a reply to an earlier
 * native call, matched by clientId in callbacks, or passes a new call to the BridgeManager
 * dispatcher. Native events go out through sendEvent, which stores the event's callback under its
 * clientId and queues a SendTask; invokeJs writes an event into the page as a script call. eventId
 * holds the last clientId seen, and sendResult and sendError reply to it.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.antgroup.zmxy.mobile.android.container.api.BridgeError;
import com.antgroup.zmxy.mobile.android.container.api.BridgeEvent;
import com.antgroup.zmxy.mobile.android.container.api.EventBuilder;
import com.antgroup.zmxy.mobile.android.container.api.H5Bridge;
import com.antgroup.zmxy.mobile.android.container.api.ResultCallback;
import com.antgroup.zmxy.mobile.android.container.utils.LogUtil;
import com.antgroup.zmxy.mobile.android.container.utils.ThreadUtil;
import com.antgroup.zmxy.mobile.android.container.webview.H5WebView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1. JS调用Native  ReceiveTask
 * 2. Native调用JS  SendTask
 */
public class H5BridgeImpl implements H5Bridge {

    /**
     * 句柄为当前container即webview容器
     */
    private H5WebView webView;

    /**
     * 为js bridge接口的响应回调
     * key为事件的clientId
     */
    private Map<String, ResultCallback> callbacks;


    /**
     * Once true, receiveEvent and sendEvent drop every event. Nothing resets it.
     */
    private boolean released;


    /**
     * 接口调用的序号
     */
    private String eventId;

    /**
     * eventId starts as "-1", which sendResult and sendEvent treat as "no event". A sendResult
     * before any call is therefore only logged.
     */
    public H5BridgeImpl(H5WebView webView) {
        this.webView = webView;
        // Synchronized because sendEvent stores callbacks on the caller's thread while handleCall
        // removes them on a worker thread.
        this.callbacks = Collections.synchronizedMap(new HashMap<String, ResultCallback>());
        released = false;
        setEventId("-1");
    }

    /**
     * Builds the "message" text sent by sendError. Any value not listed reads as "none error!".
     */
    private static String describeError(BridgeError error) {
        switch (error) {
            case NONE:
                return "none error!";
            case NOT_FOUND:
                return "not implemented!";
            case INVALID_PARAM:
                return "invalid parameter!";
            case FORBIDDEN:
                return "forbidden!";
            case UNKNOWN_ERROR:
                return "unknown error!";
            default:
                return "none error!";
        }
    }

    /**
     * Runs on a worker thread through ReceiveTask. Recording the clientId first means a later
     * sendResult replies to this event.
     */
    final void handleCall(@NonNull BridgeEvent event) {
        // A task queued before release finds no callbacks left.
        if (this.released) {
            return;
        }
        String jsClientId = event.getClientId();
        this.setEventId(jsClientId);
        // The presence of a callback under this clientId is the only thing that marks the event as
        // a reply.
        boolean hasWaiting = this.callbacks.containsKey(jsClientId);
        JSONObject param = event.getParam();
        // A callback registered under this id means the event is JS answering an earlier
        // sendEvent. remove makes that callback fire only once.
        if (hasWaiting) {
            ResultCallback waiting = this.callbacks.remove(jsClientId);
            waiting.onResult(param);
        } else {
            // The dispatcher returns NONE when a handler took the event; any other value triggers
            // the fallback below.
            BridgeError error = BridgeManager.getDispatcher().dispatch(this, event);
            // On a dispatch failure, a second "h5PageJsCall" event is dispatched from a copy of
            // this one. It carries the error and the function name.
            if (error != BridgeError.NONE) {
                // The failed action is reused as funcName, so the fallback handler can tell which
                // function failed.
                String func = event.getAction();
                EventBuilder builder = new EventBuilder(event);
                JSONObject extra = new JSONObject();
                try {
                    // The ordinal is sent as text, e.g. ordinal 2 becomes "2". A null action
                    // becomes "null".
                    extra.put("error", error.ordinal() + "");
                    extra.put("funcName", func + "");
                    BridgeEvent tmp = builder
                            .action("h5PageJsCall")
                            .param(extra)
                            .build();
                    BridgeManager.getDispatcher().dispatch(this, tmp);
                } catch (JSONException e) {
                    // A JSON error here skips the fallback dispatch, and the original failure is
                    // only logged.
                    LogUtil.debug(e.getMessage());
                }
            }
        }
    }

    /**
     * 调用JS函数的逻辑由Js Bridge完成
     */
    final void invokeJs(@NonNull BridgeEvent event) {
        // release nulls webView, so after release this does nothing.
        boolean invokeSupported = this.webView != null;
        if (invokeSupported) {
            String jsClientId = event.getClientId();
            // Outgoing events also overwrite eventId, so a sendResult after this replies to this
            // clientId.
            this.setEventId(jsClientId);
            String func = event.getAction();
            JSONObject param = event.getParam();
            String msgType = event.getMsgType();
            boolean keepCallback = event.isKeepCallback();
            JSONObject extra = new JSONObject();
            String script;
            try {
                extra.put("clientId", jsClientId);
                extra.put("func", func);
                extra.put("param", param);
                extra.put("msgType", msgType);
                extra.put("keepCallback", keepCallback);
                // The whole event goes to the page as one escaped JSON argument of
                // AlipayJSBridge._invokeJS. If building it fails, the call is logged and dropped.
                script = String.format("AlipayJSBridge._invokeJS(%s)", JsUtil.escape(extra.toString()));
            } catch (Exception e) {
                LogUtil.debug(e.getMessage());
                return;
            }
            try {
                // A failed loadUrl is ignored, and no error reaches the callback.
                this.webView.loadUrl("javascript:" + script);
            } catch (Exception ignore) {
            }
        }

    }

    /**
     * js调用本地插件,异步执行本地插件
     */
    @Override
    public void receiveEvent(final BridgeEvent event) {
        // Handling is always asynchronous. Null events and events after release are dropped
        // silently.
        if (event != null && !this.released) {
            // Returns at once; the worker thread does the dispatching.
            ThreadUtil.execute(new ReceiveTask(this, event));
        }
    }

    /**
     * The reply goes to the current eventId through sendResult, not to the event passed in. Its
     * body holds message and error, with the ordinal as a number here.
     */
    @Override
    public void sendError(BridgeEvent event, BridgeError error) {
        final JSONObject data = new JSONObject();
        try {
            data.put("message", describeError(error));

            data.put("error", error.ordinal());

            this.sendResult(data);
        } catch (JSONException e) {
            LogUtil.debug(e.getMessage());
        }

    }

    /**
     * Both handleCall and invokeJs write this. Whichever ran last decides where sendResult
     * replies.
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void sendResult(JSONObject param) {
        // Read once into a local, because handleCall or invokeJs on another thread may change
        // eventId.
        String callbackId = this.eventId;
        final EventBuilder builder = new EventBuilder();
        // "-1" means no call has been recorded yet, so the result is logged and dropped.
        if("-1".equals(callbackId)){
            BridgeLogger.getInstance().error("devuser","invalid event id");
        }else {
            // A result is a one-shot "callback" message, so JS must not keep its callback.
            builder.clientId(callbackId).keepCallback(false).param(param).msgType("callback");
            final BridgeEvent event = builder.build();
            // The reply goes out through sendEvent like any native event. The builder sets no
            // callback on it, so nothing waits for an answer.
            this.sendEvent(event);
        }
    }

    /**
     * Native调用JS,登记响应回调后异步执行
     */
    @Override
    public void sendEvent(final BridgeEvent event) {
        // The bridge is unusable after release, so the event is discarded.
        if (event == null || this.released) {
            BridgeLogger.getInstance().debug("devuser", "h5 bridge is released");
            return;
        }
        String clientId = event.getClientId();
        // An empty id or "-1" could not be matched to a reply, so the event is rejected before any
        // callback is stored.
        if (TextUtils.isEmpty(clientId) || "-1".equals
                (clientId)) {
            BridgeLogger.getInstance().error("devuser", "invalid event id: " + clientId);
            return;
        }
        ResultCallback callback = event.getCallback();
        // The callback is registered before the task is queued, so a reply arriving through
        // handleCall can find it.
        if (callback != null) {
            // put replaces any earlier callback stored under the same clientId.
            this.callbacks.put(clientId, callback);
        }

        // Queued for a worker thread; sendEvent returns without waiting for the script call.
        ThreadUtil.execute(new SendTask(this, event));

    }

    @Override
    public void release() {
        // Setting released first stops receiveEvent and sendEvent from queueing more work. Pending
        // callbacks are dropped without being invoked.
        this.released = true;
        this.webView = null;
        this.callbacks.clear();
        this.callbacks = null;
    }
}
