/*
 * Holds the values the crawl screen and its helpers must agree on: the handler message code, the
 * Intent extra keys that carry the partner and channel settings, and the two channel source types
 * compared against ChannelDetailBean.
 */
package unnamed;

/**
 * Keys and values shared by the crawl SDK's screen and its helpers.
 */
public class OctopusConstants {

    // Message of the crawl screen's handler that hides the loading dialog.
    public static final int MSG_HIDE_LOADING = 0x1001;

    // Intent extras of the crawl screen.
    public static final String EXTRA_PARTNER_CODE = "octopus_partner_code";
    public static final String EXTRA_PARTNER_KEY = "octopus_partner_key";
    public static final String EXTRA_CHANNEL_CODE = "octopus_channel_code";

    // ChannelDetailBean.source_type: the service's own login page, or a third-party site whose pages
    // are collected in the local browser.
    public static final int SOURCE_TYPE_NORMAL = 1;
    public static final int SOURCE_TYPE_COLLECT = 2;
}
