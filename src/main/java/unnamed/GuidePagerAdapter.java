/*
 * Feeds a fixed list of guide views to a ViewPager, using each view itself as the page key.
 * instantiateItem adds the view to the container and hooks up a click listener, and destroyItem
 * removes it again. A tap on the last page clears the first-launch flag in the basic_params
 * preferences and waits one second on a background thread. It then opens the protocol route with
 * type 6 and finishes the guide activity. Taps on other pages do nothing.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.PrefUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.bralalin.ft.common.RouteBuilder;
import com.bralalin.ft.module.home.ui.activity.GuideAct;

import java.util.ArrayList;

public class GuidePagerAdapter extends PagerAdapter {
    private ArrayList<View> views;
    private GuideAct activity;

    public GuidePagerAdapter(ArrayList<View> views, GuideAct activity) {
        this.views = views;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager shows nothing.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(View container, final int position) {
        views.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every page gets this listener; enterAppFromLastPage ignores all but the last
                // index.
                enterAppFromLastPage(v, position, 1000);
            }
        });
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }

    private void enterAppFromLastPage(View v, final int position, final long time) {
        // With three views, only position 2 acts.
        if (position == views.size() - 1) {
            // A second tap would open the route and finish again.
            v.setOnClickListener(null);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        PrefUtils.put(PrefUtils.getPreferences(ContextHolder.getContext(), "basic_params"),
                                "isFirstIn", false);
                        // The pause runs on the new thread, so the UI thread keeps drawing while
                        // it waits.
                        Thread.sleep(time);
                        Routers.open(activity, RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", 6)));
                        activity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }).start();
        }
    }
}
