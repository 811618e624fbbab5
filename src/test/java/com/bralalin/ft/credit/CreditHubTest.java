package com.bralalin.ft.credit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.bralalin.ft.R;
import com.bralalin.ft.TestServer;
import com.bralalin.ft.common.AuthStepRouter;
import com.bralalin.ft.common.ui.WebViewAct;
import com.bralalin.ft.module.credit.ui.fragment.CreditFragment;
import com.bralalin.ft.module.credit.ui.fragment.LendConfirmAct;
import com.bralalin.ft.module.mine.ui.activity.CreditBankAct;
import com.bralalin.ft.module.mine.ui.activity.CreditPersonTwoAct;
import com.bralalin.ft.utils.EventBusUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.lorreren.octopus.aspirit.main.OctopusMainActivity;
import unnamed.AuthRefreshEvent;

import static com.bralalin.ft.credit.WorkInfoTest.poll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The credit hub: CreditFragment shown with its arguments, gating the steps and the loan on the auth list. */
@RunWith(RobolectricTestRunner.class)
public class CreditHubTest {
    private static final int[] STEP_ICONS = {R.id.IDENTITY_INFORMATION_IV, R.id.CONTRACT_INFORMATION_IV, R.id.BASE_INFO_IV,
            R.id.WORK_INFORMATION_IV, R.id.BANKCARD_INFORMATION_IV};
    private String token;
    private ActivityController<FragmentActivity> screen;
    private FragmentActivity host;
    private View root;

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        token = TestServer.loggedIn(TestServer.newPhone(), "rahasia1").getToken();
        AuthStepRouter.faceAuthed = AuthStepRouter.contactAuthed = AuthStepRouter.basicInfoAuthed = AuthStepRouter.workInfoAuthed = AuthStepRouter.bankCardAuthed = false;
        screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = screen.get();
        Bundle args = new Bundle();
        args.putString("amount", "1000000");
        args.putInt("productId", 3);
        args.putString("term", "7");
        args.putString("loanOrderId", "1");
        args.putBoolean("loanStatus", true);
        CreditFragment hub = CreditFragment.newInstance();
        hub.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hub).commitNow();
        root = hub.getView();
        RecyclerView grid = root.findViewById(R.id.rl_expand_auth);
        assertTrue(poll(() -> grid.getAdapter().getItemCount() == 5 && grid.getChildCount() > 1)); // the optional authorisations
    }

    /** EventBus keeps the hub registered: it goes before the next test. */
    @After
    public void tearDown() {
        screen.pause().stop().destroy();
    }

    @Test
    public void opensTheStepsInOrderThenTheLoan() throws Exception {
        assertSteps(R.drawable.credit_finished);
        click(row(R.id.CONTRACT_INFORMATION_IV)); // contacts before identity
        assertEquals("Silakan lengkapi sertifikasi dari atas ke bawah~", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        click(row(R.id.IDENTITY_INFORMATION_IV));
        assertEquals(CreditPersonTwoAct.class.getName(), started().getComponent().getClassName());
        click(submit());
        assertEquals(host.getString(R.string.auth_msg), ShadowToast.getTextOfLatestToast());

        completeSteps();
        EventBusUtil.post(new AuthRefreshEvent()); // as each step posts on saving
        assertTrue(poll(() -> AuthStepRouter.workInfoAuthed));
        assertEquals(R.drawable.credit_finished, shadowOf(root.findViewById(R.id.BANKCARD_INFORMATION_IV).getBackground()).getCreatedFromResId());
        click(row(R.id.BANKCARD_INFORMATION_IV));
        assertEquals(CreditBankAct.class.getName(), started().getComponent().getClassName());

        TestServer.call("api/auth/bankcard", "{\"bankCard\":\"1234567890\",\"bankCode\":\"014\",\"bankName\":\"BCA\"}", token);
        EventBusUtil.post(new AuthRefreshEvent());
        assertTrue(poll(() -> AuthStepRouter.bankCardAuthed));
        assertSteps(R.drawable.credit_autu_finished);
        click(submit());
        assertEquals("Harap konfirmasi perjanjian~", ShadowToast.getTextOfLatestToast());
        ((CheckBox) root.findViewById(R.id.checkbox_agreement)).setChecked(true);
        click(submit());
        Intent lend = shadowOf(host).getNextStartedActivity();
        assertEquals(LendConfirmAct.class.getName(), lend.getComponent().getClassName());
        assertEquals("1000000", lend.getStringExtra("amount"));
        assertEquals("7", lend.getStringExtra("term"));
    }

    @Test
    public void opensTheAgreementAndTheOptionalAuthorisations() throws Exception {
        click(((ViewGroup) root.findViewById(R.id.checkbox_agreement).getParent()).getChildAt(1));
        assertTrue(poll(() -> shadowOf(host).peekNextStartedActivity() != null));
        Intent agreement = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewAct.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("html").contains("Perjanjian Pinjaman"));

        click(((RecyclerView) root.findViewById(R.id.rl_expand_auth)).getChildAt(1)); // WHATSAPP
        Intent crawl = shadowOf(host).getNextStartedActivity();
        assertEquals(OctopusMainActivity.class.getName(), crawl.getComponent().getClassName());
        assertEquals("103003", crawl.getStringExtra("octopus_intent_data"));
    }

    /** The first four steps, saved as their screens save them. */
    private void completeSteps() throws Exception {
        TestServer.call("api/auth/pre-liveness", "{\"livenessId\":\"L1\"}", token);
        TestServer.call("api/auth/identity", "{\"idNo\":\"3171011203900001\",\"realName\":\"Budi Santoso\",\"identityImgBase64\":\"AAEC\","
                + "\"liveImgBase64\":\"AAEC\",\"livenessId\":\"L1\"}", token);
        TestServer.call("api/auth/contract", "{\"name1\":\"Siti\",\"phone1\":\"081200000001\",\"relation1\":\"Orang tua\","
                + "\"name2\":\"Agus\",\"phone2\":\"081200000002\",\"relation2\":\"Teman\"}", token);
        TestServer.call("api/auth/baseinfo", "{\"liveAddr\":\"Jl. Melati 2\",\"birthYear\":\"1990\",\"education\":\"SMA\","
                + "\"marital\":\"Menikah\",\"salary\":\"> Rp8.000.000\",\"workingImgBase64\":\"AAEC\"}", token);
        TestServer.call("api/auth/work", "{\"firstName\":\"Jl. Sudirman 1\",\"companyName\":\"PT Maju\",\"companyPhone\":\"0215550101\"}", token);
    }

    private void assertSteps(int drawable) {
        for (int icon : STEP_ICONS) {
            assertEquals(drawable, shadowOf(root.findViewById(icon).getBackground()).getCreatedFromResId());
        }
    }

    private View row(int icon) {
        return (View) root.findViewById(icon).getParent();
    }

    private View submit() {
        ViewGroup column = (ViewGroup) row(R.id.IDENTITY_INFORMATION_IV).getParent();
        return column.getChildAt(column.getChildCount() - 1);
    }

    private void click(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the button's double-click guard
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
