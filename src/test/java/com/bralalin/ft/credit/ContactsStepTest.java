/*
 * Tests the contacts step, CreditContactsAct, with a fake phone book and a simulated GPS fix.
 * setUp registers PhoneBook for the contacts authority, grants permissions, enables GPS and
 * reports a location, then opens the step with identity marked done. pick() stands in for the
 * system contact picker: it answers with a Data Uri whose id selects a PhoneBook row. Results are
 * read on screen and from the server's auth list and api/auth/check-ext.
 */
package com.bralalin.ft.credit;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.TextView;

import com.bralalin.ft.R;
import com.bralalin.ft.TestServer;
import com.bralalin.ft.module.mine.ui.activity.CreditBaseInfoAct;
import com.bralalin.ft.module.mine.ui.activity.CreditContactsAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.bralalin.ft.credit.IdentityStepTest.APP;
import static com.bralalin.ft.credit.IdentityStepTest.choose;
import static com.bralalin.ft.credit.IdentityStepTest.nextStarted;
import static com.bralalin.ft.credit.IdentityStepTest.settle;
import static com.bralalin.ft.credit.IdentityStepTest.stepState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Credit step 2, emergency contacts: two contacts from the phone book with their relation, the position as ext info, then basic info. */
@RunWith(RobolectricTestRunner.class)
public class ContactsStepTest {
    private String token;
    private CreditContactsAct act;

    /** The phone book: the picked data row n is the n-th of these. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Row ids start at 1: id 1 is the first entry and id 2 the second.
         */
        static final String[][] ROWS = {{"Ani Wijaya", "081211112222"}, {"Budi Santoso", "081233334444"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns only the name and number columns whatever projection is asked for, in one
            // single row.
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER});
            // parseId of a picked Uri ending in 2 gives ROWS[1]. Only ids 1 and 2 have a row.
            cursor.addRow(ROWS[(int) ContentUris.parseId(uri) - 1]);
            return cursor;
        }

        /**
         * Only query is used. onCreate returns true so the provider counts as started, and the
         * other members do nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        token = TestServer.loggedIn(TestServer.newPhone(), "rahasia1").getToken();
        shadowOf(APP).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
        // Registered under ContactsContract.AUTHORITY, so queries on ContactsContract.Data Uris
        // reach this class.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        LocationManager locations = (LocationManager) APP.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled before the fix is reported, so the screen finds both GPS on and
        // a position.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.2);
        here.setLongitude(106.8);
        shadowOf(locations).simulateLocation(here);
        // openStep(1) marks only identity done, so the router opens the contacts step.
        act = IdentityStepTest.openStep(1, CreditContactsAct.class);
    }

    @Test
    public void twoPickedContactsWithRelationsAreSavedThenBasicInfoOpens() throws Exception {
        // Relation 0 with row 1 for the first contact, and relation 3 with row 2 for the second.
        pick(R.id.tv_relation, 0, R.id.tv_contact_name, 1);
        pick(R.id.tv_relation2, 3, R.id.tv_contact_name2, 2);
        assertEquals("Budi Santoso", text(R.id.tv_contact_name2));
        // The first contact's number comes from row id 1.
        assertEquals("081211112222", text(R.id.tv_contact_phone));
        assertEquals("Teman", text(R.id.tv_relation2));

        act.findViewById(R.id.btn_submit).performClick();
        assertEquals(CreditBaseInfoAct.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(act.isFinishing());
        assertEquals(1, stepState(token, "CONTACT_INFORMATION"));
        // check-ext reports gps true, which shows that the position was sent with the step.
        assertTrue(TestServer.call("api/auth/check-ext", null, token).get("gps").getAsBoolean());
    }

    @Test
    public void bothContactsAndRelationsAreRequired() throws Exception {
        pick(R.id.tv_relation, 1, R.id.tv_contact_name, 1);
        // A relationView of 0 skips the second relation, so only that one is missing.
        pick(0, 0, R.id.tv_contact_name2, 2);
        act.findViewById(R.id.btn_submit).performClick();
        assertEquals(act.getString(R.string.hintMsg), ShadowToast.getTextOfLatestToast());
        // Gives any server answer time to arrive before asserting that nothing was saved.
        settle();
        assertFalse(act.isFinishing());
        assertEquals(0, stepState(token, "CONTACT_INFORMATION"));
    }

    /** Chooses a relation (unless relationView is 0), then picks phone-book row `row` as a device's picker would return it. */
    private void pick(int relationView, int relation, int contactView, int row) throws Exception {
        // Android resource ids are never 0, so 0 works as a "skip" marker.
        if (relationView != 0) {
            ((View) act.findViewById(relationView).getParent()).performClick();
            choose(act, relation);
        }
        ((View) act.findViewById(contactView).getParent()).performClick();
        // Tapping the contact row must start a system pick request.
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // The framework would hand back a Data Uri. Its appended id is what PhoneBook.query turns
        // into a row.
        shadowOf(act).receiveResult(picker, CreditContactsAct.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, row)));
    }

    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }
}
