/*
 * Tests loan confirmation, the repayment-plan preview and the Bills tab under Robolectric, with a
 * server account set up in setUp. Loans are created either through the LendConfirmAct UI or
 * directly with applied(). Their details are then read back from the server through
 * api/index/detail and compared with the text the screens show, which texts() flattens from a
 * whole view tree. bills() builds the MainAct that tearDown destroys and that modify() pauses and
 * resumes, so modify() needs bills() to have run first. Waiting on asynchronous loads goes through
 * TestServer.until.
 */
package com.bralalin.ft.loan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bralalin.ft.MainAct;
import com.bralalin.ft.R;
import com.bralalin.ft.TestServer;
import com.bralalin.ft.module.credit.ui.fragment.ApplySuccessAct;
import com.bralalin.ft.module.credit.ui.fragment.LendConfirmAct;
import com.bralalin.ft.module.repay.dataModel.rec.RecordListRec;
import com.bralalin.ft.module.repay.ui.activity.ModifyRepayMoneyAct;
import com.bralalin.ft.module.repay.ui.activity.RepaymentAct;
import com.bralalin.ft.module.repay.ui.activity.RepaymentGuideAct;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.RecordListContract;
import unnamed.RecordListPresenter;
import unnamed.RelationPickerDialog;
import unnamed.RepayFragment;

import static com.bralalin.ft.TestServer.until;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Confirm and apply for a loan, the plan preview and the Bills tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Token of the user set up in setUp. call() sends it with every request.
     */
    private String token;
    /**
     * Set only by bills(), so it stays null in tests that never open the Bills tab.
     */
    private ActivityController<MainAct> main;

    /** A logged-in user with the five credit steps saved on the server (the steps are tested elsewhere). */
    @Before
    public void setUp() throws Exception {
        TestServer.get();
        token = TestServer.loggedIn(TestServer.newPhone(), "rahasia123").getToken();
        // The liveness id returned here is the one the identity step refers to.
        call("api/auth/pre-liveness", "livenessId", "L1");
        call("api/auth/identity", "idNo", "3171011201900001", "realName", "Siti Lestari", "identityImgBase64", "AQID",
                "liveImgBase64", "AQID", "livenessId", "L1");
        call("api/auth/contract", "name1", "Budi", "phone1", "081200000001", "relation1", "Orang tua",
                "name2", "Agus", "phone2", "081200000002", "relation2", "Teman");
        call("api/auth/baseinfo", "liveAddr", "Jl. Melati 1", "birthYear", "1990", "workingImgBase64", "AQID",
                "education", "SMA", "marital", "Menikah", "salary", "Rp2.000.000 - Rp4.000.000");
        call("api/auth/work", "firstName", "Siti", "companyName", "PT Maju", "companyPhone", "0215550000");
        call("api/auth/bankcard", "bankCard", "1234567890", "bankCode", "014", "bankName", "Bank Central Asia (BCA)");
    }

    /** A device has one MainAct (singleTask): the one a test opened goes before the next test. */
    @After
    public void tearDown() {
        // Null when the test never opened the Bills tab.
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void applyingShowsTheLoansPlanAndCodesOnTheBillsTabAndInTheHistory() throws Exception {
        // With location granted and a simulated GPS fix, the application can report a location.
        // The check-ext assertion below confirms that it did.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.2);
        here.setLongitude(106.8);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        LendConfirmAct confirm = confirm("1000000");
        // Index 1 is the second term chip.
        click(term(confirm, 1));
        ((CheckBox) confirm.findViewById(R.id.checkbox_agreement)).setChecked(true);
        click(withText(confirm.getWindow().getDecorView(), "Ajukan pinjaman"));
        // Applying waits on the server, so the finish is awaited.
        until(confirm::isFinishing);
        assertEquals(ApplySuccessAct.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // call() with no pairs sends an empty JSON object.
        assertTrue(call("api/auth/check-ext").get("gps").getAsBoolean());

        JsonObject loan = TestServer.call("api/index/detail", null, token).getAsJsonObject("lastLoan");
        JsonObject plan = loan.getAsJsonArray("loanRepaymentPlans").get(0).getAsJsonObject();
        // On this server the second term of Rp1.000.000 is product 4; applied() uses product 3,
        // its first term.
        assertEquals(4, loan.get("productId").getAsInt());
        List<View> bills = bills();
        View waiting = bills.get(0);
        // The bill page loads on its own, so the wait ends once the server's payment code shows.
        until(() -> texts(waiting).contains(loan.get("paymentCode").getAsString()));
        String shown = texts(waiting);
        assertTrue(shown, shown.contains(loan.get("alfarmatCode").getAsString()));
        assertTrue(shown, shown.contains("Rp" + plan.get("repaymentTotalAmount").getAsString()));
        assertTrue(shown, shown.contains(plan.get("repaymentPlanTimeStr").getAsString()));
        click(waiting.findViewById(R.id.tv_repayment_guide));
        // The guide is built from the intent the page's activity started when the guide link was
        // clicked.
        Activity guide = Robolectric.buildActivity(RepaymentGuideAct.class, next(waiting)).setup().get();
        assertTrue(texts(guide.getWindow().getDecorView()).contains("Bank Permata (013)"));

        // The second page is the history list, which shows the income amount rather than the
        // total.
        View history = bills.get(1);
        until(() -> texts(history).contains(loan.get("paymentCode").getAsString()));
        assertTrue(texts(history).contains("Rp" + plan.get("repaymentIncomeAmount").getAsString()));
    }

    @Test
    public void thePlanPreviewShowsOnePeriodOfTheChosenProduct() throws Exception {
        LendConfirmAct confirm = confirm("1500000");
        // Clicking the amount row opens a picker dialog of other amounts.
        click((View) confirm.findViewById(R.id.tv_money).getParent()); // another amount, whose terms are then offered
        DialogFragment picker = (DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag(RelationPickerDialog.TAG);
        ((AlertDialog) picker.getDialog()).getListView().performItemClick(null, 0, 0);
        // Lets the terms for the new amount load before a chip is clicked.
        idle();
        click(term(confirm, 0));
        click((View) confirm.findViewById(R.id.tv_repayment_money).getParent());
        RepaymentAct preview = Robolectric.buildActivity(RepaymentAct.class, shadowOf(confirm).getNextStartedActivity()).setup().get();
        TextView total = preview.findViewById(R.id.jk_tv);
        ViewGroup screen = (ViewGroup) total.getParent();
        // The plan rows have no id looked up here. They are the next sibling after the total.
        RecyclerView rows = (RecyclerView) screen.getChildAt(screen.indexOfChild(total) + 1);
        until(() -> rows.getChildCount() == 1);
        // The same plan requested straight from the server, to compare with what the preview
        // shows.
        JsonObject plan = call("api/loan/repay-plan", "amount", "600000", "productId", "1", "periods", "1");
        assertEquals("Rp" + plan.get("paymentAmount").getAsString(), total.getText().toString());
        String row = texts(rows);
        assertTrue(row, row.contains(plan.getAsJsonArray("repayPlanList").get(0).getAsJsonObject().get("repaymentTimeStr").getAsString()));
    }

    @Test
    public void confirmingNeedsATermAndTheAgreement() throws Exception {
        LendConfirmAct confirm = confirm("1000000");
        View apply = withText(confirm.getWindow().getDecorView(), "Ajukan pinjaman");
        click(apply);
        assertEquals(app.getString(R.string.select_term_msg), ShadowToast.getTextOfLatestToast());
        // Without a term the preview row starts nothing.
        click((View) confirm.findViewById(R.id.tv_repayment_money).getParent());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        click(term(confirm, 0));
        // Advances the main looper one second before the second apply click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(apply);
        assertEquals("Harap konfirmasi perjanjian~", ShadowToast.getTextOfLatestToast());
        idle();
        // Neither refused click created a loan: lastLoan is still JSON null.
        assertTrue(TestServer.call("api/index/detail", null, token).get("lastLoan").isJsonNull());
    }

    @Test
    public void aChangedAmountGetsNewPaymentCodes() throws Exception {
        JsonObject loan = applied();
        View waiting = bills().get(0);
        until(() -> texts(waiting).contains(loan.get("paymentCode").getAsString()));
        // The amount is changed through the UI while MainAct is paused, and stopped too when the
        // edit screen is opaque.
        modify(waiting, "800000");
        until(() -> texts(waiting).contains("Rp800000"));
        JsonObject changed = TestServer.call("api/index/detail", null, token).getAsJsonObject("lastLoan");
        // The server now holds the new amount, and it issued a payment code different from the
        // first one.
        assertEquals(800000, changed.get("repayCodeAmount").getAsLong());
        String code = changed.get("paymentCode").getAsString();
        assertNotEquals(loan.get("paymentCode").getAsString(), code);
        assertTrue(texts(waiting).contains(code));
        // The change also shows a dialog whose text contains the note.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Catatan"));

        ShadowDialog.getLatestDialog().dismiss(); // the pages' views made again, as the pager does: no second note, no old rows
        // The two child fragments of the visible RepayFragment are the waiting and history pages.
        List<Fragment> pages = main.get().getVisibleFragment().getChildFragmentManager().getFragments();
        for (Fragment page : pages) {
            // commitNow applies each detach and attach at once, so each page's view is destroyed
            // and made again before the wait below.
            page.getFragmentManager().beginTransaction().detach(page).commitNow();
            page.getFragmentManager().beginTransaction().attach(page).commitNow();
        }
        until(() -> texts(pages.get(0).getView()).contains(code) && texts(pages.get(1).getView()).contains(code));
        // The recreated pages do not show the note a second time.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(texts(pages.get(1).getView()).contains(loan.get("paymentCode").getAsString()));
    }

    @Test
    public void aRefusedAmountFallsBackToTheCachedLastLoan() throws Exception {
        JsonObject loan = applied();
        View waiting = bills().get(0);
        String cached = loan.get("paymentCode").getAsString();
        until(() -> texts(waiting).contains(cached));
        // A code for 300000 obtained from the server outside the screen, so the server's current
        // code differs from the cached one.
        String elsewhere = call("api/record/repayment-code", "amount", "300000", "loanOrderId", loan.get("loanOrderId").getAsString())
                .get("paymentCode").getAsString();
        // An amount the server refuses, so refreshing the code fails with the toast awaited below.
        modify(waiting, "90000000");
        until(() -> "Kode pembayaran tidak dapat di-refresh, silakan coba lagi nanti~".equals(ShadowToast.getTextOfLatestToast()));
        // The page shows the code from its cached loan, not the one the server issued at the
        // direct request.
        assertTrue(texts(waiting).contains(cached));
        assertFalse(texts(waiting).contains(elsewhere));
    }

    @Test
    public void aNewAmountMustBeWholeThousandsOfAtLeast10000() {
        ModifyRepayMoneyAct act = Robolectric.buildActivity(ModifyRepayMoneyAct.class,
                new Intent(app, ModifyRepayMoneyAct.class).putExtra("incomeAmount", "9000")).setup().get();
        View ok = withText(act.getWindow().getDecorView(), "Konfirmasi");
        click(ok);
        assertEquals("Jumlah yang dimasukkan tidak boleh kurang dari Rp10,000", ShadowToast.getTextOfLatestToast());
        ((TextView) act.findViewById(R.id.et_money)).setText("25500");
        click(ok);
        assertEquals("Unit minimum harus ribuan~", ShadowToast.getTextOfLatestToast());
        ((TextView) act.findViewById(R.id.et_money)).setText("");
        click(ok);
        assertEquals("Jumlah yang dimasukkan tidak boleh kurang dari Rp10,000", ShadowToast.getTextOfLatestToast());
        // No refused amount closes the screen.
        assertFalse(act.isFinishing());
    }

    @Test
    public void theRepaymentRecordsListTheLoanWithItsPlan() throws Exception {
        JsonObject loan = applied();
        // A one-slot array, because the anonymous callbacks cannot assign a local variable.
        Object[] answer = {null};
        RecordListPresenter records = new RecordListPresenter();
        // Either callback fills the slot: the list on success, the dialog title on an error.
        records.attach(new RecordListContract.RecordListPresenter() {
            public void onRecordListLoaded(List<RecordListRec> list) { answer[0] = list; }
            public void showDialog(String title, String message) { answer[0] = title; }
            public void showToast(String message) { }
            public void hideLoading() { }
        });
        // Requests page "1" with a page size of "10".
        records.onPageRequest("1", "10");
        Object got = until(() -> answer[0]);
        // If the dialog answered, the assert message is its title.
        assertTrue(String.valueOf(got), got instanceof List);
        RecordListRec record = (RecordListRec) ((List<?>) got).get(0);
        assertEquals(loan.get("loanOrderId").getAsInt(), record.getLoanOrderId());
        // The first plan of a new loan reports status "deposit".
        assertEquals("deposit", record.getLoanRepaymentPlans().get(0).getStatus());
    }

    /** Product 3 (Rp1.000.000, 7 days) applied for through the server. */
    private JsonObject applied() throws Exception {
        // Applies through the server API with no UI and returns the resulting lastLoan.
        call("api/loan/apply", "amount", "1000000", "productId", "3", "terminal", "android");
        return TestServer.call("api/index/detail", null, token).getAsJsonObject("lastLoan");
    }

    /**
     * Opens the change-amount screen from the waiting bill's footer and confirms the amount. MainAct
     * goes through what a device gives it: paused under a see-through screen, stopped under an opaque one.
     */
    private void modify(View waiting, String amount) throws Exception {
        RecyclerView rows = waiting.findViewById(R.id.order_list);
        // The modify link sits in the list's last item. Scrolling there and letting 100 ms pass
        // makes the list lay that item out so it can be clicked.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        click(waiting.findViewById(R.id.tv_modify_repay_money));
        ModifyRepayMoneyAct act = Robolectric.buildActivity(ModifyRepayMoneyAct.class, next(waiting)).setup().get();
        // Whether the theme is see-through decides whether MainAct is only paused or also stopped.
        TypedArray window = act.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        boolean seeThrough = window.getBoolean(0, false);
        // A TypedArray must be recycled after use.
        window.recycle();
        main.pause();
        if (!seeThrough) {
            main.stop();
        }
        ((TextView) act.findViewById(R.id.et_money)).setText(amount);
        click(withText(act.getWindow().getDecorView(), "Konfirmasi"));
        // The accepted amount closes the edit screen at once.
        assertTrue(act.isFinishing());
        if (!seeThrough) {
            // An opaque screen stopped MainAct, so it restarts before the resume, in the order a
            // device uses.
            main.restart();
        }
        main.resume();
    }

    /** LendConfirmAct as the Home tab starts it, once its term chips are shown. */
    private LendConfirmAct confirm(String amount) throws Exception {
        Intent start = new Intent(app, LendConfirmAct.class).putExtra("amount", amount).putExtra("terminal", "android");
        // The extras are the ones the Home tab sends.
        LendConfirmAct confirm = Robolectric.buildActivity(LendConfirmAct.class, start).setup().get();
        RecyclerView terms = confirm.findViewById(R.id.rl_term);
        // Each amount used here offers two term chips. The wait ends once both are laid out.
        until(() -> terms.getChildCount() == 2);
        return confirm;
    }

    private View term(Activity confirm, int index) {
        // getChildAt counts only laid-out rows. Both are on screen once confirm() returns.
        return ((RecyclerView) confirm.findViewById(R.id.rl_term)).getChildAt(index).findViewById(R.id.term_text);
    }

    /** Opens the Bills tab of a new MainAct; answers the views of its pages: waiting, history. */
    private List<View> bills() throws Exception {
        // Kept in the field so that tearDown destroys it and modify() can pause and resume it.
        main = Robolectric.buildActivity(MainAct.class).setup();
        MainAct main = this.main.get();
        // The Home fragment must be added before the switch to the Bills tab, which is tab 1.
        until(() -> main.getSupportFragmentManager().findFragmentByTag("HomeIndexFrag") != null);
        main.setTab(1);
        List<View> pages = new ArrayList<>();
        // Waits for RepayFragment and both of its child pages, which come back in the fragment
        // manager's order: waiting, then history.
        until(() -> main.getVisibleFragment() instanceof RepayFragment && main.getVisibleFragment().getChildFragmentManager().getFragments().size() == 2);
        for (Fragment page : main.getVisibleFragment().getChildFragmentManager().getFragments()) {
            pages.add(page.getView());
        }
        return pages;
    }

    private Intent next(View in) {
        // A view's context is the activity that shows it, and this returns the next intent that
        // activity started.
        return shadowOf((Activity) in.getContext()).getNextStartedActivity();
    }

    /**
     * kv holds key, value pairs, all added as strings. For example, call(p, "amount", "1") sends
     * {"amount":"1"}. An odd count throws at kv[i + 1].
     */
    private JsonObject call(String path, String... kv) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            body.addProperty(kv[i], kv[i + 1]);
        }
        return TestServer.call(path, body.toString(), token);
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        // Exact match on the full text, depth first. The first match wins, and null means no view
        // has that text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        // Each TextView's text is followed by a newline, depth first through the whole tree, so a
        // contains check covers every label under the view.
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
