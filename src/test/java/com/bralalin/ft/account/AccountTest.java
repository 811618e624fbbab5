/*
 * Drives the login, registration, password-reset and agreement screens under Robolectric against
 * TestServer, with a fresh phone number for every test. Screens are built through open(), which
 * records each controller so that tearDown can destroy it. Input goes through type() and click(),
 * which find views by their visible text or hint. Server answers arrive asynchronously, so results
 * are awaited with TestServer.until rather than asserted straight after a click. assertLoggedIn
 * ties the login checks together: a cached OauthTokenMo for this test's phone, a token the server
 * accepts, and MainAct started from the given screen.
 */
package com.bralalin.ft.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bralalin.ft.MainAct;
import com.bralalin.ft.R;
import com.bralalin.ft.TestServer;
import com.bralalin.ft.common.RouteBuilder;
import com.bralalin.ft.common.ui.WebViewAct;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.bralalin.ft.module.user.ui.activity.LoginAct;
import com.bralalin.ft.module.user.ui.activity.RegisterAct;
import com.bralalin.ft.module.user.ui.activity.SmsRegisterAct;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AgreementContract;
import unnamed.AgreementPresenter;
import unnamed.SessionCache;
import unnamed.SessionHelper;

import static com.bralalin.ft.TestServer.until;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 3: log in, SMS codes, both ways to register, password reset, the agreement and session expiry. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The server's text for a refused login is compared verbatim with the latest toast. CONFIRM is
     * the toast both registration forms show when the two password fields differ.
     */
    private static final String WRONG_PASSWORD = "wrong phone number or password", CONFIRM = "Harap konfirmasi kata sandi~";
    /**
     * Drawn from TestServer.newPhone() before each test, so a registration never meets an account
     * left by another test. checkPhone and assertLoggedIn compare against it.
     */
    private String phone;
    /**
     * Holds every controller open() builds, in build order, so that tearDown can walk them all.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.get();
        // Every test signs up, logs in or resets against this number.
        phone = TestServer.newPhone();
    }

    /** The screens a test opened go (EventBus keeps them registered), and sign-up goes by SMS again. */
    @After
    public void tearDown() {
        for (ActivityController<?> screen : built) {
            // setup() left each screen resumed, so it is taken back through pause and stop before
            // destroy, as the framework would do.
            screen.pause().stop().destroy();
        }
        // Undoes registerAfterTheAccountKitPhoneCheck's switch to "facebook" on the shared server,
        // whether or not that test passed.
        TestServer.get().setSmsChannel("sms");
    }

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        // Creates the account with this password on the server. clearSession then drops the cached
        // session, so the login screen starts logged out while the account still exists.
        TestServer.loggedIn(phone, "rahasia1");
        SessionHelper.clearSession();
        LoginAct login = open(LoginAct.class, null);
        logIn(login, phone, "rahasia1");
        assertLoggedIn(login);
        // A successful login closes the login screen as well as starting MainAct.
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInChecksPhoneThenPasswordThenTheServer() throws Exception {
        TestServer.loggedIn(phone, "rahasia1");
        SessionHelper.clearSession();
        LoginAct login = open(LoginAct.class, null);
        // An empty phone is refused on the device with the phone hint toast; no request is made,
        // so the toast can be asserted at once.
        logIn(login, "", "rahasia1");
        assertEquals(login.getString(R.string.phone_account_hint), ShadowToast.getTextOfLatestToast());
        // With the phone filled in but the password empty, the second local check answers with its
        // own hint toast.
        logIn(login, phone, "");
        assertEquals(login.getString(R.string.credit_phone_code_hint), ShadowToast.getTextOfLatestToast());
        // Both fields are now filled, so the request reaches the server. The refusal comes back
        // later as a toast, which is why until polls for it.
        logIn(login, phone, "salah123");
        until(() -> WRONG_PASSWORD.equals(ShadowToast.getTextOfLatestToast()));
        // A refused login caches no token and leaves the screen open.
        assertNull(SessionCache.getInstance().get(OauthTokenMo.class));
        assertFalse(login.isFinishing());
    }

    @Test
    public void codeButtonSendsARegisterCodeToANewPhoneAndALoginCodeToAKnownOne() throws Exception {
        LoginAct login = open(LoginAct.class, null);
        // The phone field is still empty here, so the check button only shows the phone hint.
        click(login, "Periksa");
        assertEquals(login.getString(R.string.phone_account_hint), ShadowToast.getTextOfLatestToast());
        type(login, "Nomor ponsel", phone);
        click(login, "Periksa");
        // until polls until the server has recorded an SMS code for this number, and returns that
        // code.
        String code = until(() -> TestServer.get().lastSmsCode(phone));
        until(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
        // Registers the account directly through the API, with the code just sent and the password
        // encrypted as the app sends it. The phone is now known without going through a
        // registration screen.
        TestServer.call("api/user/register", "{\"loginName\":\"" + phone + "\",\"vcode\":\"" + code + "\",\"password\":\""
                + TestServer.encrypt("rahasia1") + "\"}", null);

        click(login, "Periksa"); // the server sends a login code only to a known phone
        until(() -> TestServer.get().lastSmsCode(phone));
    }

    @Test
    public void registerWithSmsCodeAndCaptcha() throws Exception {
        LoginAct login = open(LoginAct.class, null);
        // The button starts SmsRegisterAct. The captured intent is used to build the form, so the
        // form gets the same extras.
        click(login, "Daftar");
        Intent started = until(() -> shadowOf(login).getNextStartedActivity());
        SmsRegisterAct form = open(SmsRegisterAct.class, started);
        // captchaId is private to the form's presenter and is read by reflection. The server then
        // reveals the expected code for that id.
        Object presenter = field(form, "presenter");
        String captcha = until(() -> TestServer.get().captchaCode(field(presenter, "captchaId").toString()));
        type(form, "Nomor ponsel", phone);
        // Picks a value that is sure to differ from the real captcha: "1111" when the captcha is
        // "0000", otherwise "0000".
        type(form, "Kode gambar", captcha.equals("0000") ? "1111" : "0000");
        click(form, "Kirim kode");
        until(() -> "wrong picture code".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong picture code must stop the SMS before it is sent.
        assertNull(TestServer.get().lastSmsCode(phone));
        type(form, "Kode gambar", captcha);
        click(form, "Kirim kode");
        String code = until(() -> TestServer.get().lastSmsCode(phone));
        // The "60s" countdown label appears only after the code has gone out, so it confirms that
        // the resend timer started.
        until(() -> find(form, "60s") != null);

        // Uses the same trick as the captcha to get an SMS code that is sure to be wrong.
        type(form, "Kode SMS", code.equals("000000") ? "111111" : "000000");
        type(form, "Kata sandi", "rahasia1");
        type(form, "Ulangi kata sandi", "rahasia2");
        click(form, "Daftar");
        // A password mismatch is caught on the device before any request, so the toast is already
        // there without waiting.
        assertEquals(CONFIRM, ShadowToast.getTextOfLatestToast());
        type(form, "Ulangi kata sandi", "rahasia1");
        click(form, "Daftar");
        // With the passwords equal, the wrong SMS code reaches the server, and its refusal arrives
        // asynchronously.
        until(() -> "wrong SMS code".equals(ShadowToast.getTextOfLatestToast()));
        type(form, "Kode SMS", code);
        click(form, "Daftar");
        assertLoggedIn(form);
        assertTrue(form.isFinishing());
        // The login screen behind the form closes too, but only later, so it is polled.
        until(login::isFinishing);
    }

    @Test
    public void registerAfterTheAccountKitPhoneCheck() throws Exception {
        // Switches sign-up to the Account Kit phone check. Pressing the register button then
        // starts the Account Kit screen for a result instead of SmsRegisterAct.
        TestServer.get().setSmsChannel("facebook");
        LoginAct login = open(LoginAct.class, null);
        click(login, "Daftar");
        // Sign-up uses loginRequestCode, while the password reset below uses
        // accountKitRequestCode; checkPhone asserts whichever is given.
        RegisterAct form = checkPhone(login, LoginAct.loginRequestCode);
        type(form, "Kata sandi", "rahasia1");
        type(form, "Ulangi kata sandi", "rahasia9");
        click(form, "Konfirmasi");
        assertEquals(CONFIRM, ShadowToast.getTextOfLatestToast());
        type(form, "Ulangi kata sandi", "rahasia1");
        click(form, "Konfirmasi");
        assertLoggedIn(form);
        assertFalse(TestServer.get().lastBody("/api/user/register-fb").contains("rahasia1")); // the password goes encrypted only
        assertTrue(form.isFinishing());
        until(login::isFinishing);
    }

    @Test
    public void resetPasswordAfterTheAccountKitPhoneCheck() throws Exception {
        TestServer.loggedIn(phone, "lama1234");
        SessionHelper.clearSession();
        LoginAct login = open(LoginAct.class, null);
        click(login, "Lupa kata sandi?");
        // The reset link's first request for a result is answered by hand rather than through the
        // real screen.
        ShadowActivity.IntentForResult first = until(() -> shadowOf(login).getNextStartedActivityForResult());
        // A phone check that answers with an authorization code alone is asked again, for a token.
        shadowOf(login).receiveResult(first.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountKitLoginResult.RESULT_KEY, new AccountKitLoginResult(null, "code", false)));
        // After the code-only answer, the login screen starts a second Account Kit request. That
        // request must carry accountKitRequestCode, and it goes through the real screen.
        RegisterAct form = checkPhone(login, LoginAct.accountKitRequestCode);
        type(form, "Kata sandi", "baru1234");
        type(form, "Ulangi kata sandi", "baru1234");
        click(form, "Konfirmasi");
        // A reset closes the form but does not log in, so no token is cached.
        until(form::isFinishing);
        assertNull(SessionCache.getInstance().get(OauthTokenMo.class));
        // The old password is now refused and the new one logs in, which proves the server stored
        // the reset.
        logIn(login, phone, "lama1234");
        until(() -> WRONG_PASSWORD.equals(ShadowToast.getTextOfLatestToast()));
        logIn(login, phone, "baru1234");
        assertLoggedIn(login);
    }

    @Test
    public void registrationAgreementAndWebViewRoute() throws Exception {
        LoginAct login = open(LoginAct.class, null);
        ((View) find(login, "Perjanjian pengguna").getParent()).performClick();
        Intent shown = until(() -> shadowOf(login).getNextStartedActivity());
        WebViewAct web = open(WebViewAct.class, shown);
        assertTrue(find(web, "Register Protocol").isShown()); // the title above the html
        // The agreement page is loaded as data with a base URL, not from a URL, so the check reads
        // the html passed to loadDataWithBaseURL.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data
                .contains("Dengan mendaftar di " + login.getString(R.string.app_name_short)));

        String url = TestServer.get().baseUrl() + "help";
        // Opens WebViewAct through the router with a route string. Its title and url query
        // parameters point at a page on the test server.
        Routers.open(login, RouteBuilder.build("appCommon/webView?title=Bantuan&url=" + url));
        WebViewAct page = open(WebViewAct.class, shadowOf(login).getNextStartedActivity());
        // The screen title comes from the route's title parameter, and the WebView loads the url
        // exactly as given.
        assertEquals("Bantuan", page.getTitle());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void unknownTokenClearsTheSession() throws Exception {
        OauthTokenMo session = TestServer.loggedIn(phone, "rahasia1");
        SessionCache.getInstance().put("isLand", true);
        assertTrue(SessionHelper.isLoggedIn());
        // Logging out on the server leaves the app's cached session in place, so the app still
        // believes it is logged in.
        TestServer.call("api/user/logout", "{}", session.getToken()); // the server no longer knows the token
        // A one-element array lets the anonymous view below record what it was shown. It stays
        // null until a callback fires, and until() waits for that.
        final String[] shown = {null};
        AgreementPresenter agreement = new AgreementPresenter();
        // The presenter is attached to a bare view implementation, so no screen is involved.
        agreement.attach(new AgreementContract.AgreementPresenter() {
            public void onLoanAgreementLoaded(Map<String, Object> map) { shown[0] = "agreement"; }
            public void onRegisterAgreementLoaded(Map<String, Object> map) { shown[0] = "agreement"; }
            public void showToast(String content) { }
            public void hideLoading() { }
            public void showDialog(String msg, String type) { shown[0] = msg; }
        });
        // The loan agreement request carries the token the server no longer knows. The presenter
        // answers with a dialog message and the session is cleared.
        agreement.loadLoanAgreement("1");
        // until returns the first non-null value. The test fails if the agreement callbacks set
        // "agreement" instead of the dialog message.
        assertEquals("silahkan login dulu~", until(() -> shown[0]));
        assertFalse(SessionHelper.isLoggedIn());
        assertNull(SessionCache.getInstance().get(OauthTokenMo.class));
    }

    /** The Account Kit screen the login screen started: the phone typed and confirmed there, then the password form. */
    private RegisterAct checkPhone(LoginAct login, int requestCode) throws Exception {
        ShadowActivity.IntentForResult started = until(() -> shadowOf(login).getNextStartedActivityForResult());
        // Checks that the request came from the expected flow, sign-up or reset.
        assertEquals(requestCode, started.requestCode);
        // The real Account Kit screen is built from the very intent the login screen started.
        AccountKitActivity kit = open(AccountKitActivity.class, started.intent);
        ((EditText) kit.getWindow().getDecorView().findViewWithTag("phone")).setText(phone);
        kit.getWindow().getDecorView().findViewWithTag("ok").performClick();
        // Hands the kit's result back with the same intent, as the framework would. The login
        // screen then sees its own request code.
        shadowOf(login).receiveResult(started.intent, shadowOf(kit).getResultCode(), shadowOf(kit).getResultIntent());
        // The login screen copies the verified number into its own phone field and starts the
        // password form.
        Intent next = until(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(phone, ((TextView) find(login, "Nomor ponsel")).getText().toString());
        return open(RegisterAct.class, next);
    }

    private void logIn(LoginAct login, String phone, String password) throws Exception {
        // Both fields are set even when empty, so text from an earlier attempt never carries over.
        type(login, "Nomor ponsel", phone);
        type(login, "Kata sandi", password);
        click(login, "Masuk");
    }

    /** A session for the phone is stored, the server takes its token, and the home screen was opened. */
    private void assertLoggedIn(Activity from) throws Exception {
        // The login answer arrives asynchronously, so until waits for the token to appear in the
        // cache.
        OauthTokenMo session = until(() -> SessionCache.getInstance().get(OauthTokenMo.class));
        assertEquals(phone, session.getUsername());
        assertTrue(SessionHelper.isLoggedIn());
        // An authorised request with the cached token; this is how the test shows that the server
        // accepts the token.
        TestServer.call("api/user/bankcard", null, session.getToken());
        // getNextStartedActivity takes the intent off the screen's queue, so this check works only
        // once per start.
        assertEquals(MainAct.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, plus the first layout. The controller is kept so
        // that tearDown can destroy the screen.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        built.add(controller);
        return controller.get();
    }

    private static void type(Activity activity, String hint, String text) {
        ((TextView) find(activity, hint)).setText(text);
    }

    /** Clicks the view showing this text, a second after the last click (the buttons ignore quicker ones). */
    private static void click(Activity activity, String text) {
        // Moves the fake clock 1001 ms, just past one second, so the button's guard against quick
        // repeat clicks lets this click through.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1001));
        find(activity, text).performClick();
        // Runs the work the click posted, such as toasts and request starts, before the caller
        // checks anything.
        shadowOf(getMainLooper()).idle();
    }

    /** The shown view whose text or hint is this text, or null. */
    private static View find(Activity activity, String text) {
        // Searches from the window's decor view, so views outside the content layout are found
        // too.
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // A match on the visible text or on the hint both count. The hint goes through
        // String.valueOf because it may be null.
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        // The search is depth-first and the first match in child order wins. A view that is not a
        // ViewGroup ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
