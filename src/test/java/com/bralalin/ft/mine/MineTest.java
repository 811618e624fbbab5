/*
 * Robolectric tests for the account screens, run against TestServer with a new user logged in by
 * setUp. Each screen is opened through open(), which records its controller so that tearDown can
 * take it back down. Asynchronous loads are awaited with until(), which advances the main looper
 * in 50 ms steps until a value appears. Assertions compare the UI with values fetched straight
 * from the server. They also check navigation through Robolectric's queue of started activities,
 * popped one intent per getNextStartedActivity call.
 */
package com.bralalin.ft.mine;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.bralalin.ft.MainAct;
import com.bralalin.ft.R;
import com.bralalin.ft.TestServer;
import com.bralalin.ft.common.AuthStepRouter;
import com.bralalin.ft.common.RouteBuilder;
import com.bralalin.ft.module.mine.ui.activity.BankCardAct;
import com.bralalin.ft.module.mine.ui.activity.CreditBankAct;
import com.bralalin.ft.module.mine.ui.activity.InviteAwardAct;
import com.bralalin.ft.module.mine.ui.activity.MoreAct;
import com.bralalin.ft.module.mine.ui.activity.SettingsIdeaAct;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.bralalin.ft.module.user.ui.activity.RegisterAct;
import com.bralalin.ft.utils.EventBusUtil;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.AuthRefreshEvent;
import unnamed.CommonListViewModelViewBinding;
import unnamed.MineFragBinding;
import unnamed.MineFragment;
import unnamed.MineSettingsIdeaActBinding;
import unnamed.MoreActBinding;
import unnamed.SessionCache;
import unnamed.UserRegisterBinding;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7: the Account tab, settings and logout, the bank card, feedback and the invite-award screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Token and username of this test's user: the token authorises direct server calls, and the
     * username is the phone number used for Account Kit and for logging in.
     */
    private OauthTokenMo session;
    /**
     * Every controller open() built, in creation order, so that tearDown can reach screens a test
     * never kept a reference to.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        // The password given here is the one the password test later expects the server to refuse.
        session = TestServer.loggedIn(TestServer.newPhone(), "rahasia123");
    }

    /** EventBus keeps registered screens: the ones a test opened go before the next test. */
    @After
    public void tearDown() {
        for (ActivityController<?> screen : built) {
            // The lifecycle is walked back in reverse of setup(), pause then stop then destroy,
            // for every screen, including those that already finished themselves.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void accountTabShowsAmountsCompanyPhoneAndLinks() throws Exception {
        AuthStepRouter.bankCardAuthed = true; // left over: home resets it from this user's auth list
        MainAct main = open(MainAct.class, null);
        // until() also takes a Boolean condition and returns once it is true; this waits for
        // home's load to clear the flag set just above.
        until(() -> !AuthStepRouter.bankCardAuthed);
        // text() gives null for an empty view, so this waits until the amount label has been
        // filled.
        until(() -> text(main.findViewById(R.id.tv_amount))); // the home index, whose amounts the tab shows
        ((BottomNavigationBar) main.findViewById(R.id.tabs)).selectTab(2);
        // The fragment appears only after the tab change is processed, so the lookup is retried
        // while it returns null.
        MineFragment mine = until(() -> (MineFragment) main.getSupportFragmentManager().findFragmentByTag("MineFrag"));
        MineFragBinding tab = DataBindingUtil.getBinding(mine.getView());
        // The number shown must match what the server returns for company-phone, fetched here
        // without a token.
        assertEquals(TestServer.call("api/common/company-phone", null, null).get("phoneNum").getAsString(),
                until(() -> text(tab.companyPhoneView)));
        assertEquals("Rp0", text(tab.orderAmountView)); // no loan yet
        // The tab prints the server's availableAmount string right after "Rp", with no separators
        // added.
        assertEquals("Rp" + TestServer.call("api/index/detail", null, session.getToken()).get("availableAmount").getAsString(),
                text(tab.availableAmountView));
        // Empties the started-activity queue so that the getNextStartedActivity calls below see
        // only what the clicks start.
        shadowOf(main).clearNextStartedActivities();

        click(mine.getView(), "Kartu bank"); // bank card before the bank step: a hint, no screen
        assertEquals(main.getString(R.string.auth_msg), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        click(mine.getView(), "Pengaturan");
        assertEquals(MoreAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(mine.getView(), "Perjanjian pengguna");
        // User agreement and privacy policy each start MainAct with a different "type" extra, here
        // "1" and "2".
        assertProtocol("1");
        click(mine.getView(), "Kebijakan privasi");
        assertProtocol("2");

        saveBankCard("1234567890"); // the bank step; home learns it on its next load
        // A second MainAct is opened only to run home's load again; clicks still go to the first
        // screen's fragment.
        open(MainAct.class, null);
        until(() -> AuthStepRouter.bankCardAuthed);
        shadowOf(main).clearNextStartedActivities();
        click(mine.getView(), "Kartu bank");
        assertEquals(BankCardAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsShowVersionAndLinksAndLogOutAfterConfirmation() throws Exception {
        // Account Kit is logged in first so that the check at 146 shows logout cleared it.
        AccountKit.logIn(new PhoneNumber("+62", session.getUsername()));
        MoreAct more = open(MoreAct.class, null);
        MoreActBinding b = binding(more);
        assertTrue(b.tvVersion.getText().toString().startsWith("Versi "));
        click(b.getRoot(), "Masukan");
        assertEquals(SettingsIdeaAct.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        // Each logoutDialog call clicks "Keluar" again and returns the new dialog, so both buttons
        // are tried on fresh dialogs.
        logoutDialog(b).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // cancelled: nothing happens
        // Gives any delayed work started by the cancel 300 ms of looper time before checking that
        // nothing changed.
        idle(300);
        assertFalse(more.isFinishing());
        assertNotNull(SessionCache.getInstance().get(OauthTokenMo.class));
        // The token still works on the server; TestServer.call throws IllegalStateException when a
        // call is refused, as 156 relies on.
        TestServer.call("api/user/bankcard", null, session.getToken());

        logoutDialog(b).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(more::isFinishing);
        assertNull(SessionCache.getInstance().get(OauthTokenMo.class));
        // The callback fails only if an account is reported; an error callback counts as logged
        // out.
        AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
            public void onSuccess(Account account) {
                fail("Account Kit still logged in");
            }

            public void onError(AccountKitError error) {
            }
        });
        // Logout ends by starting MainAct with type "0".
        assertProtocol("0");
        try {
            TestServer.call("api/user/bankcard", null, session.getToken());
            fail("the token still works on the server");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void settingsChangeThePasswordAfterThePhoneCheck() throws Exception {
        MoreAct more = open(MoreAct.class, null);
        // Changing the password starts a phone check for a result; the first answer is faked
        // below, not produced by a real screen.
        click(binding(more).getRoot(), "Ubah kata sandi");
        ShadowActivity.IntentForResult first = shadowOf(more).getNextStartedActivityForResult();
        // A phone check that answers with an authorization code alone is asked again, for a token.
        shadowOf(more).receiveResult(first.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountKitLoginResult.RESULT_KEY, new AccountKitLoginResult(null, "code", false)));
        ShadowActivity.IntentForResult check = shadowOf(more).getNextStartedActivityForResult();
        // The repeated check reuses the first request code, so the screen handles both answers in
        // the same place.
        assertEquals(first.requestCode, check.requestCode);
        // The Account Kit screen is driven through its views tagged "phone" and "ok".
        AccountKitActivity kit = open(AccountKitActivity.class, check.intent);
        ((EditText) kit.getWindow().getDecorView().findViewWithTag("phone")).setText(session.getUsername());
        kit.getWindow().getDecorView().findViewWithTag("ok").performClick();
        // The kit's result code and intent are handed back to MoreAct as its activity result.
        shadowOf(more).receiveResult(check.intent, shadowOf(kit).getResultCode(), shadowOf(kit).getResultIntent());
        // Waits for MoreAct to start the password form after the check, then opens the form with
        // that intent.
        RegisterAct form = open(RegisterAct.class, until(() -> shadowOf(more).getNextStartedActivity()));
        UserRegisterBinding f = binding(form);
        f.etPwd.setText("baru5678");
        f.etPwdAffirm.setText("baru5678");
        click(f.getRoot(), "Konfirmasi");
        until(form::isFinishing);
        // Logging in with the new password must succeed; a refusal would throw and fail the test.
        TestServer.call("api/user/login", logInRequest("baru5678"), null);
        try {
            TestServer.call("api/user/login", logInRequest("rahasia123"), null);
            fail("the old password still works");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void bankCardShowsMaskedCardOrLeadsToTheBankStep() throws Exception {
        // For a user with no saved card, the bank card screen finishes itself and starts the
        // credit bank step instead.
        BankCardAct none = open(BankCardAct.class, null);
        until(none::isFinishing);
        assertEquals(CreditBankAct.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());

        saveBankCard("9876543210");
        BankCardAct act = open(BankCardAct.class, null);
        TextView name = act.findViewById(R.id.tv_bank_card_name), num = act.findViewById(R.id.tv_bank_card_num);
        assertEquals("Bank Central Asia (BCA)", until(() -> text(name)));
        // Only the last four digits stay visible: "9876543210" is shown as three groups of
        // asterisks, then 3210.
        assertEquals("**** **** **** 3210", text(num));
        saveBankCard("11112222");
        EventBusUtil.post(new AuthRefreshEvent()); // a later step reloads the card
        // The open screen picks up the new card "11112222" after the event; only its tail 2222 is
        // checked.
        until(() -> text(num).endsWith("2222"));
        assertFalse(act.isFinishing());
    }

    @Test
    public void feedbackIsCheckedThenSentAndTheScreenCloses() {
        SettingsIdeaAct act = open(SettingsIdeaAct.class, null);
        MineSettingsIdeaActBinding b = binding(act);
        click(b.getRoot(), "Kirim"); // empty
        assertEquals(act.getString(R.string.hintMsg), ShadowToast.getTextOfLatestToast());
        // The escape is a surrogate pair, one character outside the Basic Multilingual Plane,
        // which the screen refuses with the toast checked below.
        b.editText.setText("ok \uD83D\uDE00");
        idle(1000);
        click(b.getRoot(), "Kirim"); // refused characters
        assertEquals("输入内容含有表情，请重新输入", ShadowToast.getTextOfLatestToast());
        idle(1000);
        assertFalse(act.isFinishing());

        b.editText.setText("Aplikasi bagus");
        idle(1000);
        // The counter shows length over limit: "Aplikasi bagus" is 8 + 1 + 5 = 14 characters, out
        // of 160.
        assertEquals("14/160", text(b.textView));
        click(b.getRoot(), "Kirim");
        until(act::isFinishing);
        assertEquals("Umpan balik sukses~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteAwardScreenOpensWithItsList() {
        // The route is opened from the application context, so the started intent is read from the
        // application's shadow.
        Routers.open(RuntimeEnvironment.getApplication(), RouteBuilder.build("mine/InviteAward"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InviteAwardAct.class.getName(), intent.getComponent().getClassName());
        InviteAwardAct act = open(InviteAwardAct.class, intent);
        CommonListViewModelViewBinding b = binding(act);
        assertNotNull(b.recyclerView.getAdapter());
        // A new user's invite list is empty, but the adapter and layout manager are already set.
        assertEquals(0, b.recyclerView.getAdapter().getItemCount());
        assertNotNull(b.recyclerView.getLayoutManager());
        assertTrue(b.recyclerView.isShown());
    }

    private String logInRequest(String password) throws Exception {
        // The password is sent as TestServer.encrypt(password), under the "pwd" key.
        return "{\"id\":\"" + session.getUsername() + "\",\"pwd\":\"" + TestServer.encrypt(password) + "\"}";
    }

    private void saveBankCard(String number) throws Exception {
        // Bank code and bank name are fixed, so BankCardAct always shows "Bank Central Asia
        // (BCA)".
        TestServer.call("api/auth/bankcard", "{\"bankCard\":\"" + number + "\",\"bankCode\":\"014\",\"bankName\":\"Bank Central Asia (BCA)\"}", session.getToken());
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume and makes it visible before
        // the test touches its views.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        built.add(controller);
        return controller.get();
    }

    private static AlertDialog logoutDialog(MoreActBinding b) {
        click(b.getRoot(), "Keluar");
        // The latest dialog is the one this click opened, because each call clicks "Keluar" anew.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void assertProtocol(String type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
        // String.valueOf makes an int extra and a String extra compare alike against type.
        assertEquals(type, String.valueOf(next.getExtras().get("type")));
    }

    private static <T extends ViewDataBinding> T binding(Activity act) {
        // The binding is attached to the layout root, the first child of the content frame.
        return DataBindingUtil.getBinding(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Clicks the view showing that text (or description), or the nearest parent that takes clicks. */
    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is case-insensitive and also accepts longer texts that contain the given one;
        // the first match wins, and no match throws on get(0).
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View view = found.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static String text(TextView view) {
        // An empty label becomes null, so until() keeps waiting for it.
        return view.getText().length() == 0 ? null : view.getText().toString();
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock, running every task that falls due within that
        // time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the value is there (non-null, or true), for up to 5 s. */
    private static <T> T until(Callable<T> value) {
        try {
            // Each of the 100 rounds sleeps 50 ms of real time for background threads, then moves
            // the looper 50 ms, for about 5 s in all.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(50);
                idle(50);
                T v = value.call();
                // null and Boolean.FALSE both count as not there yet; any other value, including
                // TRUE, is returned.
                if (v != null && !Boolean.FALSE.equals(v)) return v;
            }
        } catch (Exception e) {
            // An exception from the value is not retried; it fails the test at once.
            throw new AssertionError(e);
        }
        throw new AssertionError("timed out");
    }
}
