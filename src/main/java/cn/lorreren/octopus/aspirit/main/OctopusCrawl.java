/*
 * Holds the crawl SDK's setup in a process-wide singleton and launches OctopusMainActivity with
 * it. init stores the partner credentials, gives the app name to OctopusConfig and the context to
 * ContextManager, while the style setters only record values. startCrawl copies all of this, plus
 * the channel code, the service host and the caller's user data, into intent extras, so the
 * activity gets the values as they stood at launch. The callback stays here and OctopusPresenter
 * reads it back when the task ends.
 */
package cn.lorreren.octopus.aspirit.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.lorreren.octopus.moboxclippicture.OctopusPictureManager;
import cn.lorreren.octopus.moboxclippicture.bean.OctopusParam;

import unnamed.ContextManager;
import unnamed.OctopusConfig;
import unnamed.OctopusConstants;

/**
 * The crawl SDK's public face: init at app start, style the crawl screen, then start a channel's
 * authorisation. The result reaches the callback once (see CrawlCallback).
 */
public class OctopusCrawl {

    private static final OctopusCrawl instance = new OctopusCrawl();

    private String partnerCode;
    private String partnerKey;
    private int navImage;
    private int primaryColor;
    private int titleColor;
    private int statusBarColor;
    /**
     * Asking is the default, while the colour and image fields start at 0.
     */
    private boolean showWarnDialog = true;
    private CrawlCallback callback;

    public static OctopusCrawl getInstance() {
        return instance;
    }

    public void init(Context context, String partnerCode, String partnerKey, String appName) {
        this.partnerCode = partnerCode;
        this.partnerKey = partnerKey;
        OctopusConfig.getInstance().setAppName(appName);
        ContextManager.getInstance().init(context);
    }

    // Style of the crawl screen, all resource ids (0 keeps the default).
    public void setNavImage(int navImage) {
        this.navImage = navImage;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    /**
     * Whether back on the first page asks before cancelling.
     */
    public void setShowWarnDialog(boolean showWarnDialog) {
        this.showWarnDialog = showWarnDialog;
    }

    /**
     * Opens the crawl screen for the channel; the service is the one at OctopusPictureManager's host.
     */
    public void startCrawl(Activity activity, String channelCode, OctopusParam param, CrawlCallback callback) {
        // This replaces any earlier callback, so a crawl still open from an earlier call would
        // report to this newer caller.
        this.callback = callback;
        Intent intent = new Intent(activity, OctopusMainActivity.class);
        // The channel code is sent twice, under the activity's own key and under
        // OctopusConstants.EXTRA_CHANNEL_CODE.
        intent.putExtra("octopus_intent_data", channelCode);
        // partnerCode and partnerKey are null here if init was never called.
        intent.putExtra(OctopusConstants.EXTRA_PARTNER_CODE, partnerCode);
        intent.putExtra(OctopusConstants.EXTRA_PARTNER_KEY, partnerKey);
        intent.putExtra(OctopusConstants.EXTRA_CHANNEL_CODE, channelCode);
        intent.putExtra("octopus_url_head", OctopusPictureManager.getInstance().getHost());
        intent.putExtra("octopus_primary_color", primaryColor);
        intent.putExtra("octopus_nav_image", navImage);
        intent.putExtra("octopus_status_bar", statusBarColor);
        intent.putExtra("octopus_title_color", titleColor);
        intent.putExtra("octopus_show_warn_dialog", showWarnDialog);
        // param must not be null, but its fields may be and are passed on as they are.
        intent.putExtra("octopus_param_realName", param.realName);
        intent.putExtra("octopus_param_identityCode", param.identityCode);
        intent.putExtra("octopus_param_mobile", param.mobile);
        intent.putExtra("octopus_param_passback", param.passbackarams);
        activity.startActivity(intent);
    }

    /**
     * Package-private, so only classes in this package, such as the presenter at finish time, read
     * the callback.
     */
    CrawlCallback getCallback() {
        return callback;
    }
}
