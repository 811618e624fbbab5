package cn.lorreren.octopus.aspirit.main;

import android.content.Context;

import unnamed.ContextManager;

/**
 * The crawl SDK's short name for its context holder, unnamed.ContextManager.
 */
public class b {

    private static final b instance = new b();

    public static b a() {
        return instance;
    }

    public Context d() {
        return ContextManager.getInstance().getContext();
    }
}
