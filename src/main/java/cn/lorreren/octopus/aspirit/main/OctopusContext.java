/*
 * Singleton that hands crawl classes the context stored in ContextManager by OctopusCrawl.init, so
 * they need no context passed in.
 */
package cn.lorreren.octopus.aspirit.main;

import android.content.Context;

import unnamed.ContextManager;

/**
 * The crawl SDK's access to its context holder, unnamed.ContextManager.
 */
public class OctopusContext {

    private static final OctopusContext instance = new OctopusContext();

    public static OctopusContext getInstance() {
        return instance;
    }

    public Context getContext() {
        return ContextManager.getInstance().getContext();
    }
}
