// Stand-in for ActivityRouter (com.github.mzule.activityrouter, not served): the Application hands its callback to the router.
package com.github.mzule.activityrouter.router;

public interface RouterCallbackProvider {
    RouterCallback provideRouterCallback();
}
