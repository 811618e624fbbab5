/*
 * Tests the basic-info step, CreditBaseInfoAct, which the step router opens when identity and
 * contacts are marked done. It uses IdentityStepTest's helpers for pickers, the camera, started
 * intents, waiting and the server's step state. The camera permission and fresh FileProvider roots
 * are set before the screen is built, so the work photo can be captured into a file.
 */
package com.bralalin.ft.credit;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import com.bralalin.ft.R;
import com.bralalin.ft.TestServer;
import com.bralalin.ft.module.mine.ui.activity.CreditBaseInfoAct;
import com.bralalin.ft.module.mine.ui.activity.CreditWorkAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.bralalin.ft.credit.IdentityStepTest.APP;
import static com.bralalin.ft.credit.IdentityStepTest.camera;
import static com.bralalin.ft.credit.IdentityStepTest.choose;
import static com.bralalin.ft.credit.IdentityStepTest.nextStarted;
import static com.bralalin.ft.credit.IdentityStepTest.settle;
import static com.bralalin.ft.credit.IdentityStepTest.stepState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Credit step 3, basic info: address, birth year, the server's lists for education, marital status and salary, a work photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseInfoStepTest {
    private String token;
    private CreditBaseInfoAct act;

    @Before
    public void setUp() throws Exception {
        token = TestServer.loggedIn(TestServer.newPhone(), "rahasia1").getToken();
        // The camera permission must be held before the work photo is tapped, or no capture
        // request would be started.
        shadowOf(APP).grantPermissions(Manifest.permission.CAMERA);
        IdentityStepTest.newFileRoots();
        // openStep(2) marks identity and contacts done, so the router opens this screen.
        act = IdentityStepTest.openStep(2, CreditBaseInfoAct.class);
    }

    @Test
    public void filledFormWithWorkPhotoIsSavedThenWorkOpens() throws Exception {
        ((EditText) act.findViewById(R.id.et_live_addr)).setText("Jl. Melati 5, Jakarta Selatan");
        // Each pick opens that field's picker and waits for its list. The education, marital
        // status and salary lists come from the server.
        pick(R.id.tv_birth_year, 0);
        pick(R.id.tv_education, 4);
        pick(R.id.tv_marital, 1);
        pick(R.id.tv_salary, 2);
        // Position 0 of the birth-year picker is the current year minus 45.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 45), text(R.id.tv_birth_year));
        assertEquals("Sarjana (S1)", text(R.id.tv_education));
        assertEquals("Menikah", text(R.id.tv_marital));
        assertEquals("Rp4.000.000 - Rp8.000.000", text(R.id.tv_salary));
        // The tap starts the capture request that camera() answers by writing a photo file.
        act.findViewById(R.id.iv_working_img).performClick();
        camera(act);

        act.findViewById(R.id.btn_submit).performClick();
        assertEquals(CreditWorkAct.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(act.isFinishing());
        // State 1 in the server's auth list shows that the form was saved.
        assertEquals(1, stepState(token, "BASE_INFO"));
    }

    @Test
    public void theWorkPhotoIsRequired() throws Exception {
        pick(R.id.tv_birth_year, 2);
        pick(R.id.tv_education, 0);
        pick(R.id.tv_marital, 0);
        pick(R.id.tv_salary, 0);
        ((EditText) act.findViewById(R.id.et_live_addr)).setText("Jl. Kenanga 12, Bandung");
        act.findViewById(R.id.btn_submit).performClick(); // no work photo
        assertEquals(act.getString(R.string.hintMsg), ShadowToast.getTextOfLatestToast());
        // Waits a fixed time so that any server answer would have arrived before the test checks
        // that nothing changed.
        settle();
        assertFalse(act.isFinishing());
        // State 0 means the server never got the step.
        assertEquals(0, stepState(token, "BASE_INFO"));
    }

    private void pick(int view, int position) throws Exception {
        act.findViewById(view).performClick();
        // choose waits for the picker to appear, because its list may still be loading.
        choose(act, position);
    }

    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }
}
