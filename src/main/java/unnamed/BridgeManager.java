/*
 * Every caller of getDispatcher gets the same EventDispatcher, created once when the class loads.
 */
package unnamed;

import com.antgroup.zmxy.mobile.android.container.api.Dispatcher;
import com.antgroup.zmxy.mobile.android.container.api.PageContainer;

/**
 * Entry points of the H5 bridge: the shared event dispatcher and the page container events go to.
 */
public class BridgeManager {
    private static final Dispatcher DISPATCHER = new EventDispatcher();

    public static Dispatcher getDispatcher() {
        return DISPATCHER;
    }

    /**
     * No page container is registered in this app, so events without a target are rejected.
     */
    public static PageContainer getPageContainer() {
        return null;
    }
}
