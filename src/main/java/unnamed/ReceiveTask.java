package unnamed;

import com.antgroup.zmxy.mobile.android.container.api.BridgeEvent;

/**
 * Runs handleCall for one event off the thread that called receiveEvent.
 */
class ReceiveTask implements Runnable {

    final JsBridge2 bridge;
    final BridgeEvent event;

    ReceiveTask(JsBridge2 bridge, BridgeEvent event) {
        this.bridge = bridge;
        this.event = event;
    }

    @Override
    public void run() {
        this.bridge.handleCall(this.event);
    }

}
