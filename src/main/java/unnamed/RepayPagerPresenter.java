/*
 * Builds the two-page repayment pager, with a waiting page and a history page that are each an
 * OrderListFragment. The pages are shown through the hosting fragment's child fragment manager,
 * under fixed tabs whose widths are evened out.
 */
package unnamed;

import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import com.bralalin.ft.MainAct;
import com.bralalin.ft.common.ui.BaseActivity;
import com.bralalin.ft.common.ui.PageViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class RepayPagerPresenter extends PageViewModel {
    private RepayFragBinding binding;
    private MainAct activity;
    private PagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Titles by page position, matching the order of fragments: index 0 is waiting and index 1 is
     * history.
     */
    private String[] titles = {"Menunggu", "Riwayat"};
    private final Fragment fragment;

    public RepayPagerPresenter(RepayFragBinding binding, MainAct activity, Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        this.activity = activity;
        setupPager();
    }

    private void setupPager() {
        // Uses the child fragment manager, so the pages belong to the hosting fragment. getItem
        // and getCount read fragments, so the list is filled before setAdapter hands this adapter
        // to the pager.
        pagerAdapter = new FragmentPagerAdapter(fragment.getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        fragments = new ArrayList<>();
        fragments.add(OrderListFragment.newInstance(OrderListFragment.ORDER_TYPE_WAITING));
        fragments.add(OrderListFragment.newInstance(OrderListFragment.ORDER_TYPE_HISTORY));

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Runs after setupWithViewPager, which creates the tab views this call resizes.
        setTabIndicatorMargins(binding.tabLayout, 30, 30, activity);

        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Each tab view gets zero width, weight 1 and no padding, so the tabs split the strip evenly,
     * with leftDip and rightDip as start and end margins. If the field is missing or can't be
     * read, the stack trace is printed and the tabs keep their layout.
     */
    public static void setTabIndicatorMargins(TabLayout tabs, int leftDip, int rightDip, BaseActivity activity) {
        // reads the private tab strip of TabLayout and gives every tab an equal width with the given margins
        Class<?> tabLayoutClass = TabLayout.class;
        Field tabStrip = null;

        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        try {
            LinearLayout tabStripField = null;
            if (tabStrip != null) {
                tabStripField = (LinearLayout) tabStrip.get(tabs);
            }

            for (int i = 0; tabStripField != null && i < tabStripField.getChildCount(); i++) {
                View tabView = tabStripField.getChildAt(i);

                tabView.setPadding(0, 0, 0, 0);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                // setMarginStart and setMarginEnd exist from API 17, so older devices get even
                // widths without margins.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    params.setMarginStart(DensityUtils.dipToPx(activity, leftDip));
                    params.setMarginEnd(DensityUtils.dipToPx(activity, rightDip));
                }

                tabView.setLayoutParams(params);

                tabView.invalidate();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


}
