package com.bralalin.ft;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import com.bralalin.ft.common.ui.SchemeFilterActivity;
import com.bralalin.ft.module.home.ui.activity.GuideAct;
import com.bralalin.ft.module.home.ui.activity.SplashAct;
import com.erongdu.wireless.tools.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: MyApplication (created by the host from the manifest), the splash, the guide and deep links. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstRunGoesFromTheSplashToTheGuide() {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(GuideAct.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertSame(context, MyApplication.getInstance());
    }

    @Test
    public void reachingTheLastGuidePageEndsTheGuideForGood() {
        GuideAct guide = Robolectric.buildActivity(GuideAct.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        pager.setCurrentItem(1, false);
        assertNull(shadowOf(guide).getNextStartedActivity());

        pager.setCurrentItem(2, false);
        assertEquals(false, PrefUtils.get(PrefUtils.getPreferences(context, "basic_params"), "isFirstIn", true));
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterRunSkipsTheGuide() {
        PrefUtils.put(PrefUtils.getPreferences(context, "basic_params"), "isFirstIn", false);
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("type", -1));
    }

    @Test
    public void aDeepLinkOpensItsScreenThroughTheRouter() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ft://appCommon/protocol?type=1"));
        assertEquals(SchemeFilterActivity.class.getName(), context.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        SchemeFilterActivity filter = Robolectric.buildActivity(SchemeFilterActivity.class, link).setup().get();
        Intent next = shadowOf(filter).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));
        assertTrue(filter.isFinishing());
    }
}
