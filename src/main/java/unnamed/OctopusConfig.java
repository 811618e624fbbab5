/*
 * Holds one process-wide crawl task state that the SDK's screen, web clients and lifecycle helper
 * read and write: step timestamps, stage code, task id, end reason, extra params, user data,
 * partner and channel settings, and the screen's style resources. init() must run before each new
 * task. It resets only the task fields and leaves the activity, partner settings and style as they
 * were.
 */
package unnamed;

import java.util.HashMap;

import cn.lorreren.octopus.aspirit.bean.ChannelDetailBean;
import cn.lorreren.octopus.aspirit.main.OctopusMainActivity;
import cn.lorreren.octopus.moboxclippicture.bean.OctopusParam;

/**
 * State of the crawl task and the style of its screen, shared by the crawl SDK's classes. init()
 * resets the task when the screen opens; the app name from the SDK init stays. The times are millis,
 * 0 while the step has not happened (the login-achieved time is below 0 until then).
 */
public class OctopusConfig {

    /**
     * Created eagerly; every caller shares this one instance.
     */
    private static final OctopusConfig instance = new OctopusConfig();

    private String appName;
    /**
     * Also the context that getPreference() wraps, so setActivity must come before that call.
     */
    private OctopusMainActivity activity;

    /**
     * The times are volatile, so a write from one thread is seen by readers on another; the other
     * fields have no such guarantee.
     */
    private volatile long startTime;
    private volatile long loginPageFinishedTime;
    private volatile long loginBtnClickTime;
    private volatile long loginSuccessTime;
    private volatile long loginAchieveTime;
    private volatile long taskCreateTime;
    /**
     * Reported by LifecycleHelper when the screen is destroyed before the task ended; it is 0
     * after init().
     */
    private int codeStage;
    private String endReason;
    private String taskId;
    private boolean taskFinished;
    // Extra fields sent with the task creation.
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Filled by setRealName and the other user-data setters; init() replaces it with a fresh
     * object, so those setters must run after init() for their values to be sent.
     */
    private OctopusParam param = new OctopusParam();
    private ChannelDetailBean channelDetail;

    /**
     * init() does not clear the partner and channel settings, so they carry over to the next task
     * until they are set again.
     */
    private String partnerCode;
    private String partnerKey;
    private String channelCode;
    private String urlHead;

    // Resource ids (0 = default look).
    private int primaryColor;
    /**
     * The style fields keep their values across init(), so a look set once applies to every later
     * task.
     */
    private int navImage;
    private int statusBarColor;
    private int titleColor;
    private int titleSize;
    private int titleGravity;
    private boolean showWarnDialog;

    public static OctopusConfig getInstance() {
        return instance;
    }

    public void init() {
        // The chained assignment sets five of the times to 0; loginAchieveTime is set on its own
        // line because its not-yet value is different.
        startTime = loginPageFinishedTime = loginBtnClickTime = loginSuccessTime = taskCreateTime = 0;
        loginAchieveTime = -1;
        codeStage = 0;
        endReason = taskId = null;
        taskFinished = false;
        // New objects replace the old ones instead of being cleared, so a map or param object
        // handed out before init() keeps its content but is no longer the one in use.
        params = new HashMap<>();
        param = new OctopusParam();
        channelDetail = null;
    }

    public void setActivity(OctopusMainActivity activity) { this.activity = activity; }
    public OctopusMainActivity getActivity() { return activity; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getAppName() { return appName; }

    public void setStartTime(long time) { startTime = time; }
    public long getStartTime() { return startTime; }
    public void setLoginPageFinishedTime(long time) { loginPageFinishedTime = time; }
    public long getLoginPageFinishedTime() { return loginPageFinishedTime; }
    public void setLoginBtnClickTime(long time) { loginBtnClickTime = time; }
    public long getLoginBtnClickTime() { return loginBtnClickTime; }
    public void setLoginSuccessTime(long time) { loginSuccessTime = time; }
    public long getLoginSuccessTime() { return loginSuccessTime; }
    public void setLoginAchieveTime(long time) { loginAchieveTime = time; }
    public long getLoginAchieveTime() { return loginAchieveTime; }
    public long getTaskCreateTime() { return taskCreateTime; }

    /**
     * Keeps the created task's id and its creation time.
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
        // The creation time is taken here, so setting a task id a second time moves taskCreateTime
        // to that second call.
        taskCreateTime = System.currentTimeMillis();
    }
    public String getTaskId() { return taskId; }

    // The stage is the code a cancel reports.
    public void setCodeStage(int codeStage) { this.codeStage = codeStage; }
    public int getCodeStage() { return codeStage; }
    /**
     * Stored as the "session_time" entry of the extra params, not in a field of its own.
     */
    public void setSessionTime(String sessionTime) { putParam("session_time", sessionTime); }
    /**
     * A duplicate key replaces the earlier value.
     */
    public void putParam(String key, String value) { params.put(key, value); }
    public HashMap<String, String> getParams() { return params; }
    /**
     * Builds a new wrapper on each call, from whatever activity setActivity last stored.
     */
    public OctopusPreference getPreference() { return new OctopusPreference(activity); }
    public void setEndReason(String endReason) { this.endReason = endReason; }
    public String getEndReason() { return endReason; }
    public void setTaskFinished(boolean taskFinished) { this.taskFinished = taskFinished; }
    public boolean isTaskFinished() { return taskFinished; }

    public void setPartnerCode(String partnerCode) { this.partnerCode = partnerCode; }
    public String getPartnerCode() { return partnerCode; }
    public void setPartnerKey(String partnerKey) { this.partnerKey = partnerKey; }
    public String getPartnerKey() { return partnerKey; }
    public void setChannelCode(String channelCode) { this.channelCode = channelCode; }
    public String getChannelCode() { return channelCode; }
    public void setUrlHead(String urlHead) { this.urlHead = urlHead; }
    public String getUrlHead() { return urlHead; }
    public void setChannelDetail(ChannelDetailBean channelDetail) { this.channelDetail = channelDetail; }
    public ChannelDetailBean getChannelDetail() { return channelDetail; }

    public void setPrimaryColor(int color) { primaryColor = color; }
    public int getPrimaryColor() { return primaryColor; }
    public void setNavImage(int image) { navImage = image; }
    public int getNavImage() { return navImage; }
    public void setStatusBarColor(int color) { statusBarColor = color; }
    public int getStatusBarColor() { return statusBarColor; }
    public void setTitleColor(int color) { titleColor = color; }
    public int getTitleColor() { return titleColor; }
    public void setTitleSize(int size) { titleSize = size; }
    public int getTitleSize() { return titleSize; }
    public void setTitleGravity(int gravity) { titleGravity = gravity; }
    public int getTitleGravity() { return titleGravity; }
    public void setShowWarnDialog(boolean show) { showWarnDialog = show; }
    public boolean isShowWarnDialog() { return showWarnDialog; }

    // The caller's user data, sent with the task creation.
    public void setRealName(String realName) { param.realName = realName; }
    public void setIdentityCode(String identityCode) { param.identityCode = identityCode; }
    public void setMobile(String mobile) { param.mobile = mobile; }
    /**
     * Stored in OctopusParam's passbackarams field.
     */
    public void setPassback(String passback) { param.passbackarams = passback; }
    public OctopusParam getParam() { return param; }
}
