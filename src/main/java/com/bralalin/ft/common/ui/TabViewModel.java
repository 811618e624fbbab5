/*
 * Base view model for a tabbed pager. It builds a TabState from the titles and manager, and
 * setupTabs wires that state to the bound ViewPager and tab layout. Page selections are passed to
 * the subclass through onTabSelected.
 */
package com.bralalin.ft.common.ui;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bralalin.ft.views.DynamicMoneyArray;

import unnamed.CommonViewPagerBinder;

public abstract class TabViewModel extends BaseObservable {
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public TabState tabState;

    public TabViewModel(String[] titles, FragmentManager manager) {
        tabState = new TabState(titles, manager);
    }

    protected void setupTabs(CommonViewPagerBinder binding) {
        // The fragments must already be in tabState.fragments at this point. The adapter holds
        // that list, and the offscreen limit below is read from its size only once.
        TabPagerAdapter.bindPager(binding.viewPager, tabState.fragments, tabState.getFragmentManager(), tabState.titleProvider);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A limit equal to the page count keeps every page alive once it is created, so switching
        // tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(tabState.fragments.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tells the newly selected fragment that it is no longer hidden, before the
                // subclass reacts to the selection.
                tabState.fragments.get(position).onHiddenChanged(false);
                onTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The view is cast directly, so arrayValue may only be set on a DynamicMoneyArray; any other
     * view throws ClassCastException.
     */
    @BindingAdapter("arrayValue")
    public static void bindArrayValue(View view, String arrayValue) {
        ((DynamicMoneyArray) view).setArrayValue(arrayValue);
    }

    public abstract void onTabSelected(int position);
}
