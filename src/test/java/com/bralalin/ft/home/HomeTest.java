/*
 * Runs MainAct and its Home tab end to end under Robolectric. Screens are built through open(),
 * which records every controller so that tearDown can destroy it. home() waits until the product
 * amount and the outcome of the auth list have both arrived before a test looks at anything.
 * Clicks go through text search (find, tap). Server state is set through TestServer calls and its
 * dict switch, and the static flags in AuthStepRouter show that the auth list was read. Push
 * handling is tested by broadcasting an intent whose action is the app's package name.
 */
package com.bralalin.ft.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralalin.ft.MainAct;
import com.bralalin.ft.R;
import com.bralalin.ft.TestServer;
import com.bralalin.ft.common.AuthStepRouter;
import com.bralalin.ft.module.credit.ui.fragment.LendConfirmAct;
import com.bralalin.ft.module.home.ui.activity.BannerDetailsAct;
import com.bralalin.ft.module.home.ui.activity.GuideAct;
import com.bralalin.ft.module.home.ui.activity.SplashAct;
import com.bralalin.ft.module.mine.ui.activity.CreditContactsAct;
import com.bralalin.ft.module.mine.ui.activity.CreditPersonTwoAct;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.bralalin.ft.module.user.ui.activity.LoginAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.panavtec.drawableview.DrawableViewConfig;
import unnamed.RepayFragment;
import unnamed.SessionCache;

import static com.bralalin.ft.TestServer.until;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainAct and its Home tab against the stand-in server, the display switch and the push receiver. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Sent as both image fields of the identity step.
     */
    private static final String IMG = "aGVsbG8gd29ybGQ=";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller built by open(), kept so that tearDown can destroy it.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.get();
    }

    /** EventBus keeps registered screens: the ones a test opened go before the next test. */
    @After
    public void tearDown() {
        for (ActivityController<?> screen : built) {
            // Takes each screen down through its lifecycle in order, so its pause, stop and
            // destroy callbacks all run.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void firstStartGoesThroughSplashAndGuideToHomeWithTheProducts() {
        SplashAct splash = open(SplashAct.class, null);
        // The splash starts the guide only after time passes on the main looper. 700 ms of
        // simulated time is enough for that.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        // The guide is built from the intent the splash started, as a device would do.
        GuideAct guide = open(GuideAct.class, shadowOf(splash).getNextStartedActivity());
        ((ViewPager) guide.findViewById(R.id.guide_viewpager)).setCurrentItem(2, false);
        // MainAct receives the intent the guide started after its page change.
        MainAct main = home(shadowOf(guide).getNextStartedActivity());

        // The lending layout shows and the drawing board stays hidden, because the display switch
        // is true by default.
        assertEquals(View.VISIBLE, main.binding.layoutLend.getVisibility());
        assertEquals(View.GONE, main.binding.layoutCalendar.getVisibility());
        // 600000 is the first product amount the server offers.
        assertEquals("600000", ((TextView) main.findViewById(R.id.tv_amount)).getText().toString());
        assertTrue(find(main.findViewById(R.id.rl_term), "7 hari").isShown());
        assertTrue(find(main.findViewById(R.id.rl_term), "14 hari").isShown());
    }

    @Test
    public void billsTabAsksForLoginFirstAndShowsBillsAfterIt() throws Exception {
        MainAct main = home(null);
        tap(main.binding.tabs, "Tagihan");
        // Logged out, the Bills tab starts LoginAct for a result with request code 17 and does not
        // add RepayFrag.
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginAct.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(17, login.requestCode);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("RepayFrag"));

        // The login happens while LoginAct is open, so the session exists when the result comes
        // back.
        TestServer.loggedIn(TestServer.newPhone(), "rahasia1");
        // Delivers RESULT_OK to MainAct as the login screen's answer. The wait below shows that
        // this result switches it to RepayFragment.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null);
        until(() -> main.getVisibleFragment() instanceof RepayFragment);
    }

    @Test
    public void displaySwitchShowsTheLoanScreensOnTrueAndTheDrawingBoardOnFalse() throws Exception {
        MainAct lend = home(null);
        assertEquals(View.GONE, lend.binding.layoutCalendar.getVisibility());

        // TestServer.get() returns the same server the other tests use, so the switch is put back
        // in finally even if an assert fails.
        TestServer.get().putDict("pinjam-1.2.0", "false");
        try {
            // A new MainAct is built because the first one read the switch before it changed.
            MainAct board = open(MainAct.class, null);
            until(() -> board.binding.layoutCalendar.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, board.binding.layoutLend.getVisibility());
            assertTrue(board.binding.paintView.isShown());
            // The pen colour has no getter on the view, so it is read by reflection from the
            // view's gestureCreator and that object's config.
            Object creator = field(board.binding.paintView, "gestureCreator");
            DrawableViewConfig pen = (DrawableViewConfig) field(creator, "config");
            assertEquals(Color.BLACK, pen.getStrokeColor());
            board.binding.changeColorButton.performClick(); // a random colour for the next strokes
            assertNotEquals(Color.BLACK, pen.getStrokeColor());
        } finally {
            TestServer.get().putDict("pinjam-1.2.0", "true");
        }
    }

    @Test
    public void applyWalksTheCreditStepsThenOpensLoanConfirmation() throws Exception {
        // Only liveness and identity are saved first, so apply() shows which step comes next.
        String token = TestServer.loggedIn(TestServer.newPhone(), "rahasia1").getToken();
        TestServer.call("api/auth/pre-liveness", "{\"livenessId\":\"L1\"}", token);
        TestServer.call("api/auth/identity", "{\"idNo\":\"3171011203900001\",\"realName\":\"Budi Santoso\",\"livenessId\":\"L1\","
                + "\"identityImgBase64\":\"" + IMG + "\",\"liveImgBase64\":\"" + IMG + "\"}", token);
        // With identity saved, applying opens the contacts step.
        assertEquals(CreditContactsAct.class.getName(), apply().getComponent().getClassName());

        TestServer.call("api/auth/contract", "{\"name1\":\"Siti\",\"phone1\":\"081200000001\",\"relation1\":\"Orang tua\","
                + "\"name2\":\"Agus\",\"phone2\":\"081200000002\",\"relation2\":\"Teman\"}", token);
        TestServer.call("api/auth/baseinfo", "{\"liveAddr\":\"Jl. Merdeka 1\",\"birthYear\":\"1990\",\"workingImgBase64\":\"" + IMG
                + "\",\"education\":\"SMA\",\"marital\":\"Menikah\",\"salary\":\"< Rp2.000.000\"}", token);
        TestServer.call("api/auth/work", "{\"firstName\":\"Budi\",\"companyName\":\"PT Maju\",\"companyPhone\":\"0215550000\"}", token);
        // All five steps are now saved, so the next apply() opens the loan confirmation with the
        // chosen amount and term as extras.
        TestServer.call("api/auth/bankcard", "{\"bankCard\":\"1234567890\",\"bankCode\":\"014\"}", token);
        Intent confirm = apply();
        assertEquals(LendConfirmAct.class.getName(), confirm.getComponent().getClassName());
        assertEquals("600000", confirm.getStringExtra("amount"));
        assertEquals("14 hari", confirm.getStringExtra("term"));
    }

    @Test
    public void pushOfTypeOneOpensItsRouteOrTheSplashAndOtherTypesTheSplash() {
        // Type 1 with a url opens the screen the url routes to. Without a url it opens the splash,
        // type 0 also opens the splash, and type 2 starts nothing.
        assertEquals(BannerDetailsAct.class.getName(), push(1, "ft://appCommon/banner?type=1").getComponent().getClassName());
        assertEquals(SplashAct.class.getName(), push(1, null).getComponent().getClassName());
        assertEquals(SplashAct.class.getName(), push(0, null).getComponent().getClassName());
        assertNull(push(2, null));
    }

    /** Home as a user opens it: taps a term of the first amount, then applies; answers what opened. */
    private Intent apply() {
        // A new MainAct on each call, so it reads the auth list the server has now.
        MainAct main = home(null);
        tap(main.findViewById(R.id.rl_term), "14 hari");
        tap(main.binding.getRoot(), "Kirim aplikasi pinjaman");
        // The application's shadow records starts from any context, so this catches what MainAct
        // started.
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent push(int type, String url) {
        // The action is the package name. Both extras go with every push, and url may be null.
        app.sendBroadcast(new Intent(app.getPackageName()).putExtra("type", type).putExtra("url", url));
        // Runs the broadcast so the receiver has handled it before the check.
        shadowOf(getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * MainAct once its Home tab shows the server's products and the auth list has come: its step flags set (every
     * logged-in user here has saved the identity step), or the login hint it gives when logged out.
     */
    private MainAct home(Intent intent) {
        // Read before the screen opens, to choose which condition the wait below needs.
        boolean loggedIn = SessionCache.getInstance().get(OauthTokenMo.class) != null;
        // Reset so the wait passes only once this screen's auth list sets the flag again. A true
        // left from an earlier call would let it pass at once.
        AuthStepRouter.faceAuthed = false;
        MainAct main = open(MainAct.class, intent);
        // Done when tv_amount has text and either the flag is set (logged in) or the login toast
        // has shown (logged out).
        until(() -> main.findViewById(R.id.tv_amount) != null && ((TextView) main.findViewById(R.id.tv_amount)).length() > 0
                && (loggedIn ? AuthStepRouter.faceAuthed : ShadowToast.showedToast("silahkan login dulu~")));
        return main;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so the screen is ready to use when returned.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        built.add(controller);
        return controller.get();
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not its superclasses, and
        // throws NoSuchFieldException when the name is not there.
        Field field = owner.getClass().getDeclaredField(name);
        // Needed to read private fields.
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Clicks the view showing the text, or the nearest parent that takes clicks. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        // The text may sit in a child of the view that owns the click listener, so the search
        // climbs parents until one has a listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs what the click posted, so the caller sees its effects.
        shadowOf(getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares the CharSequence itself, so styled text matches as well as plain
        // strings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth first in child order. The first match wins, and null comes back when no view shows
        // the text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
