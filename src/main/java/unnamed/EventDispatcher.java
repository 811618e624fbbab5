/*
 * Accepts bridge events, makes sure each has a target, and hands the actual routing to a
 * DispatchTask submitted through ThreadUtil.execute. An event that arrives without a target gets a
 * default one from the current page container. The app container's service is preferred, then the
 * app container, then the page container itself. Only a null event or a target that still cannot
 * be found is reported in the return value. Later outcomes reach the caller through the H5Bridge
 * callback.
 */
package unnamed;

import com.antgroup.zmxy.mobile.android.container.api.AppContainer;
import com.antgroup.zmxy.mobile.android.container.api.AppService;
import com.antgroup.zmxy.mobile.android.container.api.BridgeError;
import com.antgroup.zmxy.mobile.android.container.api.BridgeEvent;
import com.antgroup.zmxy.mobile.android.container.api.Dispatcher;
import com.antgroup.zmxy.mobile.android.container.api.EventTarget;
import com.antgroup.zmxy.mobile.android.container.api.H5Bridge;
import com.antgroup.zmxy.mobile.android.container.api.PageContainer;
import com.antgroup.zmxy.mobile.android.container.utils.LogUtil;
import com.antgroup.zmxy.mobile.android.container.utils.ThreadUtil;

public class EventDispatcher implements Dispatcher {
    /**
     * 服务及消息定向分发
     * 1. 将不能区分清处理方的Event分发至具体的Container中
     * 2. 否则终止分发,并返回错误码
     */
    private boolean resolveTarget(BridgeEvent event) {
        // Stays false on every failure path and becomes true only once a non-null target has been
        // stored on the event.
        boolean success = false;
        if (event == null) {
            LogUtil.error("invalid event body!");
        } else {
            EventTarget dest = event.getTarget();
            // A target already set by the caller is kept as is; the fallback below runs only when
            // none was given.
            if (dest == null) {
                PageContainer pageContainer = BridgeManager.getPageContainer();
                /**依次取应用容器的服务、应用容器、页面容器作为目标*/
                if (pageContainer != null) {
                    AppContainer appContainer = pageContainer.getAppContainer();
                    if (appContainer == null) {
                        dest = pageContainer;
                    } else {
                        AppService appService = appContainer.getService();
                        if (appService == null) {
                            dest = appContainer;
                        } else {
                            dest = appService;
                        }
                    }
                }
            }
            // For a non-null event this is still null only when no target was given and
            // BridgeManager returned no page container.
            if (dest == null) {
                LogUtil.error("invalid event target!");
            } else {
                event.setTarget(dest);
                success = true;
            }
        }
        return success;
    }

    /**
     * 1.设置EventTarget
     * 2.app或业务自己或自己的子节点的容器来处理或分发事件
     */
    @Override
    public BridgeError dispatch(H5Bridge callback, BridgeEvent event) {
        /**决定目标容器,这里面会根据参数核对是否合法*/
        if (!this.resolveTarget(event)) {
            return BridgeError.INVALID_PARAM;
        }
        // NONE only means a target was resolved and the task was submitted; missing actions or
        // handlers found by DispatchTask are reported through callback.sendError, not in this
        // return value.
        ThreadUtil.execute(new DispatchTask(this, event, callback));
        return BridgeError.NONE;
    }


}
