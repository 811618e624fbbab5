/*
 * No-op EventProcessor: false from both intercept and handle reports the event as unconsumed, and
 * release has nothing to free.
 */
package unnamed;

import com.antgroup.zmxy.mobile.android.container.api.BridgeEvent;
import com.antgroup.zmxy.mobile.android.container.api.EventProcessor;
import com.antgroup.zmxy.mobile.android.container.api.H5Bridge;

/**
 * Processor of a node with no handlers of its own: it neither intercepts nor handles events, so
 * they travel on to the next node.
 */
public class DefaultEventProcessor implements EventProcessor {
    @Override
    public boolean intercept(BridgeEvent event, H5Bridge callback) {
        return false;
    }

    @Override
    public boolean handle(BridgeEvent event, H5Bridge callback) {
        return false;
    }

    @Override
    public void release() {
    }
}
