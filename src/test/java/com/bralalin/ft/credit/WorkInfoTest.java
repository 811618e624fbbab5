/*
 * Tests the work-information step of the credit flow under Robolectric against TestServer. Each
 * test logs in a fresh phone number, builds CreditWorkAct, fills its three company fields and
 * clicks submit. The result is checked on both sides: on the screen (finishing, toast, next
 * started activity) and on the server through state(), which reads the auth list.
 */
package com.bralalin.ft.credit;

import android.content.Intent;
import android.widget.EditText;

import com.bralalin.ft.R;
import com.bralalin.ft.TestServer;
import com.bralalin.ft.common.AuthStepRouter;
import com.bralalin.ft.module.mine.ui.activity.CreditBankAct;
import com.bralalin.ft.module.mine.ui.activity.CreditWorkAct;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Credit step 4: the work form saves to /api/auth/work and opens the bank step. */
@RunWith(RobolectricTestRunner.class)
public class WorkInfoTest {
    /**
     * The fresh user's session. Its token is what state() sends, so each test reads only its own
     * user's steps.
     */
    private OauthTokenMo session;
    private CreditWorkAct act;

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        session = TestServer.loggedIn(TestServer.newPhone(), "rahasia1");
        // A static flag outlives a single test, so it is set to false here and every test builds
        // the screen from the same routing state.
        AuthStepRouter.bankCardAuthed = false;
        // setup() takes the activity through create, start and resume, so its views exist before
        // fill() runs.
        act = Robolectric.buildActivity(CreditWorkAct.class).setup().get();
    }

    @Test
    public void savesTheWorkThenOpensTheBankStep() throws Exception {
        fill("PT Maju Jaya", "021-555-0101", "Jl. Sudirman 1");
        submit();
        // The save goes through the server, so the test waits for the finish instead of asserting
        // it at once.
        assertTrue(poll(act::isFinishing));
        // 1 is the state the auth list reports once the work step is saved.
        assertEquals(1, state(session.getToken(), "WORK_INFORMATION"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreditBankAct.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aMissingFieldIsNotSent() throws Exception {
        fill("PT Maju Jaya", "", "Jl. Sudirman 1");
        submit();
        // The toast is checked right after the click, before any idling, which shows the empty
        // phone field is rejected on the click itself.
        assertEquals(act.getString(R.string.hintMsg), ShadowToast.getTextOfLatestToast());
        // Runs anything the click posted, so any request it had queued would reach the server
        // before the checks below.
        shadowOf(getMainLooper()).idle();
        // 0, not -1: the step is in the list but is not saved.
        assertEquals(0, state(session.getToken(), "WORK_INFORMATION"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private void fill(String company, String phone, String address) {
        ((EditText) act.findViewById(R.id.et_company_name)).setText(company);
        ((EditText) act.findViewById(R.id.et_company_phone)).setText(phone);
        ((EditText) act.findViewById(R.id.et_company_addre)).setText(address);
    }

    private void submit() {
        ((android.view.ViewGroup) act.findViewById(R.id.et_company_addre).getParent()).getChildAt(3).performClick();
    }

    /** The state the server's auth list reports for a step or an optional authorisation. */
    static int state(String token, String code) throws Exception {
        // Fetches a new auth list for the token on every call.
        for (com.google.gson.JsonElement e : TestServer.call("api/auth/list", null, token).getAsJsonArray("authList")) {
            if (e.getAsJsonObject().get("authCode").getAsString().equals(code)) {
                return e.getAsJsonObject().get("stsate").getAsInt();
            }
        }
        // -1 means the list has no entry with that code.
        return -1;
    }

    static boolean poll(Callable<Boolean> condition) throws Exception {
        // At most 60 rounds with a 50 ms sleep each, about 3 seconds. After that it returns false,
        // so the caller's assert fails instead of hanging.
        for (int i = 0; i < 60; i++) {
            // Robolectric runs work posted to the main looper only when the looper is idled.
            shadowOf(getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            // The real sleep gives other threads time to make progress between idles.
            Thread.sleep(50);
        }
        return false;
    }
}
