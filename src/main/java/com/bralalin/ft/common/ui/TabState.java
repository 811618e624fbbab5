/*
 * Holds what a tab pager needs: an observable fragment list, the page title array and the
 * FragmentManager. It also offers a title provider that reads from that array.
 */
package com.bralalin.ft.common.ui;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class TabState extends BaseObservable {
    public final ObservableList<Fragment> fragments = new ObservableArrayList<>();
    private String[] pageTitles;
    private FragmentManager fragmentManager;

    public TabState(String[] titles, FragmentManager manager) {
        this.pageTitles = titles;
        this.fragmentManager = manager;
        notifyPropertyChanged(84);
    }

    /**
     * Field initializers run before the constructor body, but titleAt reads pageTitles only when
     * it is called, so it sees the array set in the constructor. A position past the array's end
     * throws, so the titles must cover every fragment.
     */
    public final TabPagerAdapter.PageTitleProvider titleProvider = new TabPagerAdapter.PageTitleProvider() {
        @Override
        public CharSequence titleAt(int position) {
            return pageTitles[position];
        }
    };

    @Bindable
    public FragmentManager getFragmentManager() {

        return fragmentManager;
    }
}
