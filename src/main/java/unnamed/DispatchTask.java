/*
 * Runs one bridge event through its chain of targets. It climbs from the event's target through
 * getParent to build the chain. It then offers the event for interception from the outermost node
 * inward, and for handling from the target outward, stopping at the first node that returns true.
 * Errors go back through the H5Bridge callback, which may be null, in which case they are not
 * reported to the caller. The event's cancel flag is checked before every intercept and handle
 * call, so cancelling part way stops the rest of the chain.
 */
package unnamed;

import android.text.TextUtils;

import com.antgroup.zmxy.mobile.android.container.api.BridgeError;
import com.antgroup.zmxy.mobile.android.container.api.BridgeEvent;
import com.antgroup.zmxy.mobile.android.container.api.EventHandler;
import com.antgroup.zmxy.mobile.android.container.api.EventTarget;
import com.antgroup.zmxy.mobile.android.container.api.H5Bridge;
import com.antgroup.zmxy.mobile.android.container.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

class DispatchTask implements Runnable {

    final EventDispatcher dispatcher;
    final BridgeEvent event;
    /**
     * May be null; every sendError call below checks for that first.
     */
    final H5Bridge callback;

    DispatchTask(EventDispatcher dispatcher, BridgeEvent event, H5Bridge callback) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public void run() {
        // An event without an action cannot be routed, so it is rejected as INVALID_PARAM before
        // any node sees it.
        if (TextUtils.isEmpty(this.event.getAction())) {
            if (this.callback != null) {
                this.callback.sendError(this.event, BridgeError.INVALID_PARAM);
            }
        } else {
            //区分事件归属,定向通知动作的处理方
            EventTarget dest;
            dest = this.event.getTarget();

            //收集事件传播链路
            List<EventHandler> receivers = new ArrayList<EventHandler>();

            while (dest != null) {
                // Each target is cast to EventHandler, so index 0 holds the event's own target and
                // the last index holds the topmost ancestor.
                receivers.add((EventHandler) dest);

                //事件分发,先从外往里分发
                dest = dest.getParent();
            }
            //如果拦截或处理返回true,那么这个事件执行到此为止
            if (!receivers.isEmpty()) {
                int count = receivers.size();
                EventHandler receiver;

                // Walking from the last index starts interception at the root: for target T,
                // parent P and root R the list is [T, P, R], and intercept is offered to R, then
                // P, then T.
                for (int i = count - 1; i >= 0; --i) {
                    receiver = receivers.get(i);
                    if (this.event.isCanceled()) {
                        LogUtil.debug("intent been canceled on intercept!");
                        return;
                    }
                    if (receiver.intercept(this.event, this.callback)) {
                        return;
                    }
                }

                // handle，从里往外处理
                for (int i = 0; i < count; ++i) {
                    // Handling runs the other way (T, P, R), so the innermost node gets the first
                    // chance, and the first true ends dispatch without an error.
                    if (this.event.isCanceled()) {
                        LogUtil.debug("intent been canceled on handle!");
                        return;
                    }
                    receiver = receivers.get(i);
                    if (receiver.handle(this.event, this.callback)) {
                        return;
                    }
                }
                //事件本身没有终结处理器,过程结束
                if (this.callback != null) {
                    // Reached only when no node intercepted or handled the event, so the caller
                    // learns that nothing in the chain accepts this action.
                    this.callback.sendError(this.event, BridgeError.NOT_FOUND);
                }
            } else {
                // An empty chain means the event had no target, which dispatch rules out by
                // resolving one before this task is created.
                LogUtil.error("no event target!");
                if (this.callback != null) {
                    this.callback.sendError(this.event, BridgeError.INVALID_PARAM);
                }
            }
        }
    }
}
