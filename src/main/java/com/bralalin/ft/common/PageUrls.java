/*
 * Builds absolute page addresses on the API base URL.
 */
package com.bralalin.ft.common;

public class PageUrls {
    /** Turns a page path sent by the server (with or without a leading '/') into an absolute URL. */
    public static String buildUrl(String relative) {
        // Only one leading slash is dropped: "/a/b" and "a/b" both give BASE_URL + "a/b". A null
        // path throws.
        return ApiHost.BASE_URL + relative.replaceFirst("^/", "");
    }
}
