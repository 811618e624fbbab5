/*
 * First-run guide that shows full-screen images in a ViewPager and ends itself once the user
 * settles on the last page. onCreate inflates the layout and loads the guideImages typed array.
 * initPages creates the empty page list and the adapter, and initViews fills that list before
 * attaching the adapter to the pager. Reaching the last page marks the first run as done, opens
 * the protocol screen and finishes.
 */
package com.bralalin.ft.module.home.ui.activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.erongdu.wireless.tools.utils.AppManager;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.PrefUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.bralalin.ft.R;
import com.bralalin.ft.common.RouteBuilder;
import com.bralalin.ft.common.ui.BaseActivity;

import java.util.ArrayList;

import unnamed.GuidePagerAdapter;
import unnamed.Route;

@Route(path = "appCommon/guide")
public class GuideAct extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewPager;
    private LinearLayout pointContainer;
    private TypedArray guideImages;
    private GuidePagerAdapter adapter;
    /**
     * Number of guide pages built; initViews reads guideImages entries 0 through pageCount - 1.
     */
    private int pageCount = 3;
    private ArrayList<View> pages;
    private ArrayList<ImageView> pointViews;
    private int currentPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_layout);
        guideImages = getResources().obtainTypedArray(R.array.guideImages);
        viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        pointContainer = (LinearLayout) findViewById(R.id.guide_bottom_point);

        initPages();
        initViews();
    }

    private void initPages() {
        pages = new ArrayList<>();
        pointViews = new ArrayList<>();
        adapter = new GuidePagerAdapter(pages, this);
    }

    private void initViews() {
        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // With pageCount 3, this builds three FIT_XY image views from array entries 0, 1 and 2,
        // each filling the pager.
        for (int i = 0; i < pageCount; i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageDrawable(guideImages.getDrawable(i));
            pages.add(iv);
        }
        // Recycled only after every drawable has been taken from it; the typed array must not be
        // read again afterwards.
        guideImages.recycle();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
    }

    private void addPointViews() {
        for (int i = 0; i < pageCount; i++) {
            ImageView mPointView = new ImageView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(36, 36);
            mPointView.setPadding(5, 5, 5, 5);
            mPointView.setLayoutParams(layoutParams);
            if (i == 0) {
                mPointView.setImageResource(R.drawable.guide_point_cur);
            } else {
                mPointView.setImageResource(R.drawable.guide_point);
            }
            pointContainer.addView(mPointView);
            pointViews.add(mPointView);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports offset 0 and 0 pixels when a page is fully at rest, so this fires once
        // the user lands on the last page (index 2 with three pages), not while still dragging
        // toward it.
        if (position == pages.size() - 1 && positionOffset == 0 && positionOffsetPixels == 0) {
            // Storing false under isFirstIn in basic_params is what makes SplashAct skip this
            // guide on later launches.
            PrefUtils.put(PrefUtils.getPreferences(ContextHolder.getContext(), "basic_params"), "isFirstIn", false);
            // The protocol screen opens with type 0, and finish then removes the guide from the
            // back stack.
            Routers.open(this, RouteBuilder.buildUrl(String.format("appCommon/protocol?type=%1$s", 0)));
            finish();
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onClick(View v) {
        // Expects the clicked view's tag to hold an Integer page index.
        int position = (Integer) v.getTag();
        setPage(position);
    }

    /**
     * Out-of-range positions are ignored, so a tag outside 0 to pageCount - 1 leaves the pager
     * where it is.
     */
    private void setPage(int position) {
        if (position < 0 || position >= pageCount)
            return;
        viewPager.setCurrentItem(position);
    }

    private void updatePointViews(int position) {
        if (position < 0 || position > pageCount - 1 || currentPoint == position)
            return;
        pointViews.get(currentPoint).setImageResource(R.drawable.guide_point);
        pointViews.get(position).setImageResource(R.drawable.guide_point_cur);
        currentPoint = position;
    }

    @Override
    public void onBackPressed() {
        // Back leaves the app entirely instead of returning to a previous screen.
        AppManager.exitApp();
    }
}
