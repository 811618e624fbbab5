package cn.lorreren.octopus.aspirit.bean;

/**
 * A channel's config from the Octopus service (data of sdk.service.channel.detail).
 */
public class ChannelDetailBean {

    // OctopusConstants.SOURCE_TYPE_NORMAL or SOURCE_TYPE_COLLECT
    public int source_type;
    // Title of the crawl screen.
    public String city_name;
    // User agent for a collected site (empty keeps the WebView's).
    public String user_agent;
    // The login page; the task id is added as task_id.
    public String login_url;
    // Script run in each page of a collected site.
    public String inject_js;
}
