/*
 * Runs OctopusCrawl.startCrawl and its OctopusMainActivity against TestServer, with a JsBridge
 * standing in for the page's calls. start() builds the screen from the caller's started intent and
 * finds its WebView as the first child of webview_layout. It then polls until that view loads a
 * URL or the callback has already fired, and the callback stores code and taskId for the
 * assertions. Results are checked against TestServer's record of the task.
 */
package com.bralalin.ft.octopus;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bralalin.ft.R;
import com.bralalin.ft.TestServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import cn.lorreren.octopus.aspirit.main.OctopusMainActivity;
import cn.lorreren.octopus.aspirit.main.OctopusCrawl;
import cn.lorreren.octopus.moboxclippicture.bean.OctopusParam;
import unnamed.JsBridge;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The crawler authorisation from its facade: the service creates the task, the page (played here through its JS bridge) ends it. */
@RunWith(RobolectricTestRunner.class)
public class OctopusCrawlTest {
    private final JsBridge page = new JsBridge();
    private Activity caller;
    private ActivityController<OctopusMainActivity> controller;
    private OctopusMainActivity screen;
    /**
     * Integer rather than int, so that null means the callback has not fired yet.
     */
    private Integer code;
    private String taskId;

    @Before
    public void setUp() {
        TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the channel as the credit bank step does and waits until the task's login page is opened; answers that url. */
    private String start(String channel) throws Exception {
        OctopusParam param = new OctopusParam();
        param.realName = "Siti Lestari";
        param.mobile = "081234567890";
        param.identityCode = "3171011201900001";
        // Reset so that the waits below stop on this start's callback; taskId is not reset and
        // keeps the previous value until then.
        code = null;
        OctopusCrawl.getInstance().startCrawl(caller, channel, param, (c, id) -> { code = c; taskId = id; });
        controller = Robolectric.buildActivity(OctopusMainActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        screen = controller.get();
        WebView web = (WebView) ((ViewGroup) screen.findViewById(R.id.webview_layout)).getChildAt(0);
        // Up to 100 polls of about 50 ms; a refused channel ends the wait through code, and the
        // returned URL is then null.
        for (int i = 0; i < 100 && shadowOf(web).getLastLoadedUrl() == null && code == null; i++) poll();
        return shadowOf(web).getLastLoadedUrl();
    }

    private void poll() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(getMainLooper()).idle();
    }

    private void backAndConfirm() throws Exception {
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back raises a confirmation dialog, and its positive button confirms the cancel.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && code == null; i++) poll();
    }

    @Test
    public void aTaskThePageCompletesEndsWithCodeZeroAndTheServersTaskId() throws Exception {
        String url = start("103001");
        page.loginClick();
        page.loginSuccess();
        page.crawlFinish(0);
        // The page's finish call reaches the callback only through the looper, so it is polled
        // for.
        for (int i = 0; i < 100 && code == null; i++) poll();

        assertEquals(Integer.valueOf(0), code);
        JsonObject task = TestServer.get().octopusTask(taskId);
        // The login page URL carries the server's task id as task_id.
        assertEquals("https://m.facebook.com/login.php?task_id=" + taskId, url);
        assertEquals("103001", task.get("channel_code").getAsString());
        assertEquals("Siti Lestari", task.get("real_name").getAsString());
        assertEquals("081234567890", task.get("user_mobile").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCancelReportsTheStageBeforeOrAfterTheLogin() throws Exception {
        start("103003");
        backAndConfirm();
        // A cancel before any login reports 169, and the task is still on the server.
        assertEquals(Integer.valueOf(169), code);
        assertEquals("103003", TestServer.get().octopusTask(taskId).get("channel_code").getAsString());

        start("101002");
        page.loginSuccess();
        backAndConfirm();
        // After loginSuccess, the same cancel reports 170.
        assertEquals(Integer.valueOf(170), code);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aChannelTheServiceRefusesEndsWithItsCode() throws Exception {
        start("999999");
        // A channel the server refuses reports 11 and closes the screen without a login page.
        assertEquals(Integer.valueOf(11), code);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aScreenRecreatedOnRotationLeavesNothingRunning() throws Exception {
        start("101002");
        page.loginSuccess();
        for (int i = 0; i < 5; i++) poll();
        // screen still refers to the instance from before recreate, so the checks below look at
        // the old one.
        controller.recreate();
        // A full minute of looper time lets any delayed work left behind come due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(Integer.valueOf(170), code);
        // The old instance's handler must hold no pending messages or callbacks.
        assertFalse(screen.handler.hasMessagesOrCallbacks());
    }
}
