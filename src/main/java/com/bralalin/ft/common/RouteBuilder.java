/*
 * Prefixes route paths with the app's ft scheme; all three public methods give the same result.
 */
package com.bralalin.ft.common;

/**
 * Turns a route path such as "mine/creditBank" or "appCommon/protocol?type=1" into the URL that
 * Routers opens.
 */
public class RouteBuilder {
    private static final String SCHEME = "ft";

    public static String build(String path) {
        return SCHEME + "://" + path;
    }

    public static String buildUrl(String path) {
        return build(path);
    }

    public static String buildRoute(String path) {
        return build(path);
    }
}
