/*
 * Singleton that the crawl activity wires up with setMainUI and setHandler before any channel data
 * arrives, because every method uses both. The flow goes from channel loaded, to task creation
 * through OctopusTaskFlow, to the login URL built from the channel's login_url and the task id. A
 * login report switches the screen to the progress circle. finishTask is the single exit for
 * success and for every error path. Per-task state (task id, code stage, finished flag) lives in
 * OctopusConfig, not here.
 */
package cn.lorreren.octopus.aspirit.main;

import android.os.Handler;

import cn.lorreren.octopus.moboxclippicture.utils.DeviceUtils;

import com.alibaba.fastjson.JSONObject;

import unnamed.OctopusConfig;
import unnamed.OctopusFlags;
import unnamed.Logger;

import static cn.lorreren.octopus.moboxclippicture.utils.OctopusConfig.SERVER_ERROR;

/**
 * Drives the crawl screen: opens the channel's login page for a created task, follows the login,
 * and ends the task once, closing the screen and reporting code and task id to the caller's CrawlCallback.
 * Work that touches the screen runs on its handler, since the service replies and the page's
 * bridge calls arrive on other threads.
 */
public class OctopusPresenter {

    private static final OctopusPresenter instance = new OctopusPresenter();

    private OctopusMainActivity mainUI;
    private Handler handler;

    public static OctopusPresenter getInstance() {
        return instance;
    }

    public void setMainUI(OctopusMainActivity mainUI) {
        this.mainUI = mainUI;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    void onChannelLoaded() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mainUI.applyChannelConfig();
                loadLogin();
            }
        });
    }

    /**
     * Opens the login page of the task, creating the task first; refresh opens it again.
     */
    public void loadLogin() {
        final OctopusConfig config = OctopusConfig.getInstance();
        // The channel config has not arrived yet, for example when refresh is pressed early, so
        // there is nothing to open.
        if (config.getChannelDetail() == null) {
            return;
        }
        // An existing task is reused, so refresh reloads the same login page instead of creating a
        // second task.
        if (config.getTaskId() != null) {
            openLoginPage();
            return;
        }
        mainUI.cancelLoadingTimeout();
        OctopusTaskFlow.createTask(new OctopusTaskFlow.Reply() {
            @Override
            void onData(JSONObject data) {
                String taskId = data.getString("taskId");
                // A successful reply with an empty task id still ends the task with SERVER_ERROR.
                // Calling finishTask from the reply thread works because it posts its screen work
                // itself.
                if (DeviceUtils.isEmpty(taskId)) {
                    finishTask(SERVER_ERROR);
                    return;
                }
                // The id is stored before the post, so a refresh that arrives in between reuses
                // this task.
                config.setTaskId(taskId);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        openLoginPage();
                    }
                });
            }
        });
    }

    private void openLoginPage() {
        OctopusConfig config = OctopusConfig.getInstance();
        String url = config.getChannelDetail().login_url;
        // task_id is joined with & when login_url already has a query and with ? otherwise:
        // login?x=1 becomes login?x=1&task_id=T, and login becomes login?task_id=T.
        mainUI.openUrl(url + (url.contains("?") ? "&" : "?") + "task_id=" + config.getTaskId());
    }

    /**
     * The page reported the login: the crawl runs behind the progress circle, and a cancel from
     * now on reports stage 170.
     */
    public void onLoginSuccess() {
        OctopusConfig config = OctopusConfig.getInstance();
        long now = System.currentTimeMillis();
        // Both times are set to the same instant.
        config.setLoginSuccessTime(now);
        config.setLoginAchieveTime(now);
        config.setCodeStage(170);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mainUI.clearMenu();
                mainUI.setWebViewVisible(false);
                mainUI.completeLoading();
            }
        });
    }

    /**
     * Ends the task with code (0 = crawl done); later calls are ignored.
     */
    public synchronized void finishTask(final int code) {
        // The synchronized method together with the finished flag let only the first caller
        // through, even when a service reply and the page report at the same time. Codes from
        // later calls are dropped.
        final OctopusConfig config = OctopusConfig.getInstance();
        if (config.isTaskFinished()) {
            return;
        }
        config.setTaskFinished(true);
        Logger.d("finishTask code=" + code + ", endReason=" + config.getEndReason());
        // This is cleared at once on the calling thread, before the posted work closes the screen.
        OctopusFlags.setSdkRunning(false);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The screen closes before the callback runs. The task id reported is whatever
                // OctopusConfig holds at that moment.
                mainUI.finishSdk();
                CrawlCallback callback = OctopusCrawl.getInstance().getCallback();
                if (callback != null) {
                    callback.onCrawlResult(code, config.getTaskId());
                }
            }
        });
    }
}
