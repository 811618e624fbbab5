/*
 * A single shared holder for the application context. init must run before getContext returns
 * anything but null. It stores getApplicationContext, so no activity is kept alive.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the application context for the crawl SDK's helpers (see cn.lorreren.octopus.aspirit.main.OctopusContext).
 */
public class ContextManager {

    private static final ContextManager instance = new ContextManager();

    private Context context;

    public static ContextManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
