package unnamed;

import com.antgroup.zmxy.mobile.android.container.api.BridgeEvent;

/**
 * Runs invokeJs for one event on a worker thread.
 */
class SendTask implements Runnable {

    final JsBridge2 bridge;
    final BridgeEvent event;

    SendTask(JsBridge2 bridge, BridgeEvent event) {
        this.bridge = bridge;
        this.event = event;
    }

    @Override
    public void run() {
        bridge.invokeJs(event);
    }

}
