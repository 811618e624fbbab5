/*
 * Builds and sends the two requests of a crawl, and turns each reply into either a data object or
 * a finished task. initChannel stores the channel config in OctopusConfig and hands over to the
 * presenter. createTask reads the channel code, app name, activity and user data from
 * OctopusConfig, so those must already be set there. Both use post for the URL and Reply for
 * parsing, so any failure ends the task through OctopusPresenter.finishTask and never reaches
 * onData.
 */
package cn.lorreren.octopus.aspirit.main;

import android.content.Context;
import android.util.Base64;

import cn.lorreren.octopus.aspirit.bean.ChannelDetailBean;
import cn.lorreren.octopus.moboxclippicture.bean.OctopusParam;
import cn.lorreren.octopus.moboxclippicture.bean.RespBase;
import cn.lorreren.octopus.moboxclippicture.bean.TaskRequestBean;
import cn.lorreren.octopus.moboxclippicture.utils.DeviceUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.Charset;

import unnamed.ActionCallback;
import unnamed.HttpClient;
import unnamed.OctopusConfig;

import static cn.lorreren.octopus.moboxclippicture.utils.OctopusConfig.NETWORK_ERROR;
import static cn.lorreren.octopus.moboxclippicture.utils.OctopusConfig.SERVER_ERROR;

/**
 * The crawl task's calls to the Octopus service: the channel's config, then the task. Requests are
 * JSON POSTs to OctopusConfig's url head with the partner credentials in the query, as in the OCR
 * SDK; replies are RespBase JSON whose "data" carries the result.
 */
public class OctopusTaskFlow {

    /**
     * The path is relative to the url head. The task-create path comes from the OCR SDK's
     * OctopusConfig instead.
     */
    static final String CHANNEL_DETAIL_PATH = "octopus/sdk.service.channel.detail/v3";

    /**
     * Loads the channel's config; the presenter then applies it and opens the login page.
     */
    public static void initChannel(String channelCode, String appName) {
        JSONObject body = new JSONObject();
        body.put("channel_code", channelCode);
        body.put("app_name", appName);
        post(CHANNEL_DETAIL_PATH, body, new Reply() {
            @Override
            void onData(JSONObject data) {
                // Fields missing from data are left at their Java defaults in the bean.
                OctopusConfig.getInstance().setChannelDetail(data.toJavaObject(ChannelDetailBean.class));
                OctopusPresenter.getInstance().onChannelLoaded();
            }
        });
    }

    /**
     * Creates the task for the channel with the caller's user data (the name in Base64) and the
     * screen's extra params (location, session time).
     */
    static void createTask(Reply reply) {
        OctopusConfig config = OctopusConfig.getInstance();
        OctopusParam param = config.getParam();
        Context context = config.getActivity();
        TaskRequestBean request = new TaskRequestBean();
        request.channel_code = config.getChannelCode();
        request.app_name = config.getAppName();
        // The same fixed city code is sent for every task.
        request.city_code = "000000";
        request.mu_id = DeviceUtils.getDeviceId(context);
        request.device_info = DeviceUtils.getDeviceInfo(context);
        request.identity_code = param.identityCode;
        // Only a non-null name is encoded, as UTF-8 Base64 without line breaks; for example "Ann"
        // is sent as QW5u. A null name leaves real_name unset.
        if (param.realName != null) {
            request.real_name = Base64.encodeToString(param.realName.getBytes(Charset.forName("utf-8")), Base64.NO_WRAP);
        }
        request.user_mobile = param.mobile;
        request.passback_params = param.passbackarams;
        JSONObject body = (JSONObject) JSON.toJSON(request);
        // The screen's extra params are merged last, so any key they share with the request bean
        // overrides the bean's value.
        body.putAll(config.getParams());
        post(cn.lorreren.octopus.moboxclippicture.utils.OctopusConfig.TASK_CREATE_PATH, body, reply);
    }

    private static void post(String path, JSONObject body, Reply reply) {
        OctopusConfig config = OctopusConfig.getInstance();
        String url = config.getUrlHead() + path + "?partner_code=" + config.getPartnerCode();
        // partner_key is added only when it is set and not empty.
        if (config.getPartnerKey() != null && !"".equals(config.getPartnerKey())) {
            url += "&partner_key=" + config.getPartnerKey();
        }
        // The Reply receives the outcome through one of its two onAction overloads.
        HttpClient.postJson(url, body.toJSONString(), null, null, 0, reply);
    }

    /**
     * A reply with code 0 and a data object goes to onData (on a pool thread); a failed request ends
     * the task with 10, any other reply with 11 (the OCR SDK's codes).
     */
    abstract static class Reply implements ActionCallback {

        abstract void onData(JSONObject data);

        @Override
        public void onAction(String content, Object param) {
            // data stays null for a non-zero result_code, for a reply without a data object, and
            // for content that does not parse, since the empty catch swallows parse errors. All
            // three end the task with SERVER_ERROR.
            JSONObject data = null;
            try {
                // The content is parsed twice: once as RespBase to read result_code, then as a
                // generic object to get data.
                if (JSON.parseObject(content, RespBase.class).result_code == 0) {
                    data = JSON.parseObject(content).getJSONObject("data");
                }
            } catch (Exception e) {
            }
            if (data == null) {
                OctopusPresenter.getInstance().finishTask(SERVER_ERROR);
            } else {
                onData(data);
            }
        }

        @Override
        public void onAction(int code, String message, Object param) {
            // Any transport failure, whatever its code and message, ends the task with
            // NETWORK_ERROR.
            OctopusPresenter.getInstance().finishTask(NETWORK_ERROR);
        }
    }
}
