/*
 * Serves a list of fragments to a ViewPager, with page titles drawn from an optional provider. The
 * static binding adapter builds a fresh adapter from the items, manager and pageTitles attributes
 * and sets it on the pager.
 */
package com.bralalin.ft.common.ui;

import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    @NonNull
    private final List<Fragment> fragments;
    private TabPagerAdapter.PageTitleProvider titleProvider;

    public TabPagerAdapter(FragmentManager fm, @NonNull List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference and not copied, so getCount and getItem follow later
        // changes to it.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    public void setTitleProvider(@Nullable TabPagerAdapter.PageTitleProvider titleProvider) {
        this.titleProvider = titleProvider;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no provider set, every page title is null.
        return this.titleProvider == null ? null : this.titleProvider.titleAt(position);
    }

    /**
     * Because requireAll is false, this runs when any of the three attributes is set, and the
     * missing ones arrive as null. A missing manager or items list throws, while missing titles
     * only leave the pages untitled.
     */
    @BindingAdapter(
        value = {"items", "manager", "pageTitles"},
        requireAll = false
    )
    public static void bindPager(
        ViewPager viewPager,
        List<Fragment> items,
        FragmentManager manager,
        PageTitleProvider titles
    ) {
        if (manager == null) {
            throw new IllegalArgumentException("FragmentManager must not be null");
        } else if (items == null) {
            throw new IllegalArgumentException("items must not be null");
        } else {
            TabPagerAdapter adapter = new TabPagerAdapter(manager, items);
            adapter.setTitleProvider(titles);
            viewPager.setAdapter(adapter);
        }
    }

    public interface PageTitleProvider {
        CharSequence titleAt(int position);
    }
}
