/*
 * Wraps a received bridge event in a Runnable so that H5BridgeImpl.handleCall runs with it on
 * whichever thread executes the task.
 */
package unnamed;

import com.antgroup.zmxy.mobile.android.container.api.BridgeEvent;

class ReceiveTask implements Runnable {

    final H5BridgeImpl bridge;
    final BridgeEvent event;

    ReceiveTask(H5BridgeImpl bridge, BridgeEvent event) {
        this.bridge = bridge;
        this.event = event;
    }

    @Override
    public void run() {
        this.bridge.handleCall(this.event);
    }

}
