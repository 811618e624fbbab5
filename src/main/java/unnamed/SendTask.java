/*
 * Wraps an outgoing event in a Runnable that passes it to H5BridgeImpl.invokeJs when the task is
 * run.
 */
package unnamed;

import com.antgroup.zmxy.mobile.android.container.api.BridgeEvent;

class SendTask implements Runnable {

    final H5BridgeImpl bridge;
    final BridgeEvent event;

    SendTask(H5BridgeImpl bridge, BridgeEvent event) {
        this.bridge = bridge;
        this.event = event;
    }

    @Override
    public void run() {
        bridge.invokeJs(event);
    }

}
