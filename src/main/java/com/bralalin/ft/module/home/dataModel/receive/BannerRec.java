/*
 * Holds one banner's picture path, title and URL as read-only Strings.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class BannerRec {
    private String picPath;
    private String title;
    private String url;

    public String getPicPath() {
        return picPath;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
