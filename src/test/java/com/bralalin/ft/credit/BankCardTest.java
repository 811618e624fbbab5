/*
 * Tests the bank-card credit step, CreditBankAct, against TestServer, with a freshly logged-in
 * account for every test. open() builds the screen, waits with WorkInfoTest.poll until the
 * authorisation grid has loaded, and picks a bank, so every test starts with a bank chosen. card()
 * fills the two number fields and submit() presses the form's last child. Results are checked both
 * in toasts and on the server, through api/user/bankcard and WorkInfoTest.state.
 */
package com.bralalin.ft.credit;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralalin.ft.R;
import com.bralalin.ft.TestServer;
import com.bralalin.ft.module.mine.ui.activity.CreditBankAct;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.lorreren.octopus.aspirit.main.OctopusMainActivity;
import unnamed.JsBridge;
import unnamed.RelationPickerDialog;

import static com.bralalin.ft.credit.WorkInfoTest.poll;
import static com.bralalin.ft.credit.WorkInfoTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Credit step 5: the bank card, after as many optional authorisations as api/switch-lock/optional asks for. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    private OauthTokenMo session;
    private CreditBankAct act;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        // Every call to TestServer.call in this class sends this session's token.
        session = TestServer.loggedIn(TestServer.newPhone(), "rahasia1");
        open();
    }

    private void open() throws Exception {
        act = Robolectric.buildActivity(CreditBankAct.class).setup().get();
        grid = act.findViewById(R.id.rv_auth_list);
        // The grid fills from a server answer. Five items plus a description starting "Anda harus"
        // show that both the list and its required count have arrived.
        assertTrue(poll(() -> grid.getChildCount() == 5 && text(R.id.tv_auth_count_desc).startsWith("Anda harus")));
        // Index 1 of the picker is the bank that the saved-card assertion expects.
        pickBank(1);
    }

    @Test
    public void bindsTheCardAfterAnOptionalAuthorisation() throws Exception {
        grid.getChildAt(0).performClick(); // FACEBOOK, through the crawl screen
        Intent crawl = shadowOf(act).getNextStartedActivity();
        // The crawl screen receives the item's task code in the octopus_intent_data extra.
        assertEquals("103001", crawl.getStringExtra("octopus_intent_data"));
        // Both location permissions are held before the crawl screen is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        OctopusMainActivity screen = Robolectric.buildActivity(OctopusMainActivity.class, crawl).setup().get();
        // The crawl must have a task id from its setup before its finish is reported.
        assertTrue(poll(() -> unnamed.OctopusConfig.getInstance().getTaskId() != null));
        new JsBridge().crawlFinish(0); // the collected page reports the crawl done
        // The item's icon switching to R.drawable.facebook is the grid's sign that this
        // authorisation is done.
        assertTrue(poll(() -> shadowOf(((ImageView) grid.getChildAt(0).findViewById(R.id.iv_expand)).getDrawable()).getCreatedFromResId() == R.drawable.facebook));
        // On the server, state 1 marks the authorisation as recorded.
        assertEquals(1, state(session.getToken(), "FACEBOOK"));
        assertTrue(screen.isFinishing());

        card("1234567890", "1234567890");
        submit();
        assertTrue(poll(act::isFinishing));
        JsonObject saved = TestServer.call("api/user/bankcard", null, session.getToken());
        // The saved card proves the whole flow reached the server: the number typed here and the
        // bank picked in open().
        assertEquals("1234567890", saved.get("cardNo").getAsString());
        assertEquals("Bank Mandiri", saved.get("bank").getAsString());
    }

    @Test
    public void checksTheFormBeforeSending() throws Exception {
        card("", "");
        submit();
        // The checks run in this order: empty fields, then mismatched numbers, then missing
        // authorisation. Each is answered by a toast on the device.
        assertEquals(act.getString(R.string.hintMsg), ShadowToast.getTextOfLatestToast());
        card("1234567890", "1234567899");
        submit();
        assertEquals("Silakan masukkan nomor kartu yang konsisten~", ShadowToast.getTextOfLatestToast());
        card("1234567890", "1234567890");
        submit(); // no optional authorisation yet, one is required
        assertEquals("Silakan lakukan sertifikasi~", ShadowToast.getTextOfLatestToast());
        // Runs any posted work, so a request sent by mistake would show on the server before the
        // check below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(TestServer.call("api/user/bankcard", null, session.getToken()).get("cardNo"));
    }

    @Test
    public void anAuthorisationCountsOnceHoweverOftenTheGridRedraws() throws Exception {
        // The server now asks for two optional authorisations. finally restores one, so later
        // tests on the shared server see the usual count.
        TestServer.get().setOptionalAuthsRequired(2);
        try {
            // Records one authorisation directly through the API, without the crawl screen.
            TestServer.call("api/auth/selective-auth", "{\"selectiveType\":\"FACEBOOK\",\"taskId\":\"T1\"}", session.getToken());
            open(); // the screen again, with one of the two done
            // Redrawing the grid must not count the done item a second time. One of the two is
            // still missing, so the submit is still refused.
            grid.getAdapter().notifyDataSetChanged();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            card("1234567890", "1234567890");
            submit();
            assertEquals("Silakan lakukan sertifikasi~", ShadowToast.getTextOfLatestToast());
        } finally {
            TestServer.get().setOptionalAuthsRequired(1);
        }
    }

    private void pickBank(int index) {
        // The bank label is the form's first child, and clicking it opens RelationPickerDialog.
        TextView label = (TextView) form().getChildAt(0);
        label.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag(RelationPickerDialog.TAG);
        ((AlertDialog) picker.getDialog()).getListView().performItemClick(null, index, index);
        assertEquals("Bank Mandiri", label.getText().toString());
    }

    private android.view.ViewGroup form() {
        // The card number field's parent holds the whole form, from the bank label down to the
        // submit button.
        return (android.view.ViewGroup) act.findViewById(R.id.et_card_number).getParent();
    }

    private void card(String number, String confirmation) {
        ((EditText) act.findViewById(R.id.et_card_number)).setText(number);
        ((EditText) act.findViewById(R.id.et_confirm_card_number)).setText(confirmation);
    }

    private void submit() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the button's double-click guard
        // The submit button is the form's last child.
        form().getChildAt(form().getChildCount() - 1).performClick();
    }

    private String text(int id) {
        // String.valueOf keeps the helper working when a view has no text.
        return String.valueOf(((TextView) act.findViewById(id)).getText());
    }
}
