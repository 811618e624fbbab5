/*
 * Tests the identity step, CreditPersonTwoAct, and holds static helpers that the other credit step
 * tests reuse. openStep sets AuthStepRouter's static flags so that the router starts the wanted
 * step. camera, liveness and choose stand in for the system screens and pickers the app opens.
 * await and settle pump the main looper while server answers arrive, and stepState reads a step's
 * state from api/auth/list. newFileRoots must run before a screen that captures photos, because
 * FileProvider keeps its folders in a static cache.
 */
package com.bralalin.ft.credit;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bralalin.ft.R;
import com.bralalin.ft.TestServer;
import com.bralalin.ft.common.AuthStepRouter;
import com.bralalin.ft.module.mine.ui.activity.CreditContactsAct;
import com.bralalin.ft.module.mine.ui.activity.CreditPersonTwoAct;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import ai.advance.liveness.sdk.activity.LivenessActivity;
import unnamed.IdentityAuthPresenter;
import unnamed.RelationPickerDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Credit step 1, identity: ID photo by the camera and OCR, liveness, save; the helpers serve the other steps' tests too. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentityStepTest {
    static final Application APP = RuntimeEnvironment.getApplication();
    private String token;
    private CreditPersonTwoAct act;

    @Before
    public void setUp() throws Exception {
        // Each test works on a new account, so the step states below start at 0.
        token = TestServer.loggedIn(TestServer.newPhone(), "rahasia1").getToken();
        shadowOf(APP).grantPermissions(Manifest.permission.CAMERA);
        // Clears FileProvider's cached folders before the screen builds its capture Uri.
        newFileRoots();
        act = openStep(0, CreditPersonTwoAct.class);
    }

    @Test
    public void idPhotoOcrAndLivenessAreSavedThenContactsOpen() throws Exception {
        EditText name = act.findViewById(R.id.et_id_name), nik = act.findViewById(R.id.et_id_num);
        ((View) act.findViewById(R.id.ocrImg).getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        camera(act);
        // OCR fills the NIK field from the server's answer. Sixteen characters means the answer
        // has arrived.
        await(() -> nik.length() == 16);
        assertTrue(name.length() > 0);

        liveness();
        act.findViewById(R.id.btn_submit).performClick();
        assertEquals(CreditContactsAct.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(act.isFinishing());
        assertEquals(1, stepState(token, "IDENTITY_INFORMATION"));
    }

    @Test
    public void submitNeedsPhotoAndLivenessAndTheServerWantsA16DigitNik() throws Exception {
        ((EditText) act.findViewById(R.id.et_id_name)).setText("Siti Lestari");
        ((EditText) act.findViewById(R.id.et_id_num)).setText("3171011201900001");
        act.findViewById(R.id.btn_submit).performClick();
        assertEquals(act.getString(R.string.hintMsg), ShadowToast.getTextOfLatestToast());

        ((View) act.findViewById(R.id.ocrImg).getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        camera(act);
        EditText nik = act.findViewById(R.id.et_id_num);
        // OCR overwrites the typed NIK, so a change in the field shows that the OCR answer
        // arrived.
        await(() -> !nik.getText().toString().equals("3171011201900001"));
        liveness();
        presenter().onLivenessResult("", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)); // a second check the server refuses
        // Lets the refused check settle. The reset that follows means the next assertion sees only
        // a new toast.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowToast.reset();
        act.findViewById(R.id.btn_submit).performClick();
        // The refused second check undid the passed liveness, so the submit is blocked again.
        assertEquals(act.getString(R.string.hintMsg), ShadowToast.getTextOfLatestToast());
        liveness();
        // A 12-digit NIK passes the local checks; only the server refuses it, with its own
        // message.
        nik.setText("317101120190");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        act.findViewById(R.id.btn_submit).performClick();
        await(() -> "NIK must have 16 digits".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(act.isFinishing());
        // Nothing was started, so the step did not move on.
        assertNull(shadowOf(APP).getNextStartedActivity());
        assertEquals(0, stepState(token, "IDENTITY_INFORMATION"));
    }

    /**
     * Clicks the face row; the liveness screen answers at once and its result goes back to this screen, as the framework
     * would hand it; then waits until the server has taken the liveness id (the screen's presenter marks liveness passed).
     */
    private void liveness() throws Exception {
        ((View) act.findViewById(R.id.faceImg).getParent()).performClick();
        Intent check = nextStarted();
        assertEquals(LivenessActivity.class.getName(), check.getComponent().getClassName());
        // The SDK screen is only created, which is enough for it to set its result.
        LivenessActivity sdk = Robolectric.buildActivity(LivenessActivity.class, check).create().get();
        // Hands the SDK's result back with the same intent, so the identity screen sees its own
        // request.
        shadowOf(act).receiveResult(check, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        // livenessPassed is private to the presenter, so it is read by reflection while await
        // polls it.
        Field passed = IdentityAuthPresenter.class.getDeclaredField("livenessPassed");
        passed.setAccessible(true);
        IdentityAuthPresenter screen = presenter();
        await(() -> passed.getBoolean(screen));
    }

    private IdentityAuthPresenter presenter() throws Exception {
        // The presenter is a private field of the screen, reached by reflection.
        Field presenter = CreditPersonTwoAct.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        return (IdentityAuthPresenter) presenter.get(act);
    }

    /** FileProvider keeps the folders of the first application it served; each test has a new application with new folders. */
    static void newFileRoots() throws Exception {
        // sCache is a static map on FileProvider. Clearing it makes the next Uri use this test's
        // folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** With the steps before it marked done, the app's next-step route opens this step; answers its screen. */
    static <T extends Activity> T openStep(int done, Class<T> screen) {
        // The number of finished steps becomes flags. openStep(2) sets face and contacts true and
        // the rest false, so the router opens basic info.
        AuthStepRouter.faceAuthed = done > 0;
        AuthStepRouter.contactAuthed = done > 1;
        AuthStepRouter.basicInfoAuthed = AuthStepRouter.workInfoAuthed = AuthStepRouter.bankCardAuthed = false;
        AuthStepRouter.openNextAuthStep();
        // The router starts the step from the application, so the intent is taken from the
        // application's queue.
        Intent intent = shadowOf(APP).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The device's camera: writes a photo where the app's capture request asked (its FileProvider Uri) and answers OK. */
    static void camera(Activity act) throws Exception {
        Intent shot = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // A 900×600 image in a single colour, written as JPEG at quality 90. This is a plain photo
        // for the app to read back.
        Bitmap photo = Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(90, 120, 200));
        Uri uri = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // content://<app>.my.provider/pictures/<file>
        // The file goes into the app's external Pictures folder under the Uri's last path segment,
        // the place the provider Uri points to.
        try (OutputStream out = new FileOutputStream(new File(act.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.getLastPathSegment()))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, because the photo is already at EXTRA_OUTPUT.
        shadowOf(act).receiveResult(shot, Activity.RESULT_OK, null);
    }

    /** Picks entry position of the picker the screen shows (waiting for it while its list loads). */
    static void choose(FragmentActivity act, int position) throws Exception {
        await(() -> act.getSupportFragmentManager().findFragmentByTag(RelationPickerDialog.TAG) != null);
        DialogFragment picker = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag(RelationPickerDialog.TAG);
        ListView list = ((AlertDialog) picker.getDialog()).getListView();
        // performItemClick gets a real row view from the adapter, so the click handler sees the
        // same view the list would pass.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(getMainLooper()).idle();
    }

    static Intent nextStarted() throws Exception {
        // A one-element array lets the lambda keep the intent it took from the queue.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(APP).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The step's state in the user's auth list on the server (1 saved, 0 not). */
    static int stepState(String token, String authCode) throws Exception {
        for (JsonElement step : TestServer.call("api/auth/list", null, token).getAsJsonArray("authList")) {
            if (authCode.equals(step.getAsJsonObject().get("authCode").getAsString())) {
                // Returns the step's state as an int, 1 when saved and 0 when not.
                return step.getAsJsonObject().get("stsate").getAsInt();
            }
        }
        // An auth code missing from the list fails the test, with the code as the message.
        throw new AssertionError(authCode);
    }

    /** Answers from the server arrive on the main looper: runs it until the condition holds (5 s at most). */
    static void await(Callable<Boolean> condition) throws Exception {
        // Checks once before waiting, so a condition that already holds costs no sleep.
        boolean met = condition.call();
        // Runs up to 100 rounds of a 50 ms sleep plus a looper idle, about 5 seconds, before the
        // assertion fails.
        for (int i = 0; i < 100 && !met; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
            met = condition.call();
        }
        assertTrue(met);
    }

    static void settle() throws Exception {
        // Always waits 10 rounds of 50 ms, for cases where there is no condition to watch, only
        // answers that must not change anything.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }
}
