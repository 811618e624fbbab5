/*
 * Defers loadData until the fragment is both visible to the user and past onActivityCreated, and
 * runs it at most once unless forced. Both callbacks call tryLoad, so whichever of the two arrives
 * last triggers the load.
 */
package com.bralalin.ft.common.ui;

import android.os.Bundle;

public abstract class LazyFragment extends BaseFragment {
    private boolean isVisibleToUser;
    private boolean isViewCreated;
    private boolean isDataLoaded;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoad();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoad();
    }

    /**
     * 当view创建完成，并且可见时加载.
     */
    public boolean tryLoad() {
        return loadIfNeeded(false);
    }

    /**
     * 满足加载条件时加载数据.
     *
     * @param force 是否强制加载
     * @return 是否满足加载条件
     */
    public boolean loadIfNeeded(boolean force) {
        if (isVisibleToUser && isViewCreated && (!isDataLoaded || force)) {
            loadData();
            // This is set only after loadData returns, and nothing here clears it. Hiding and
            // showing the fragment again does not reload unless force is true.
            isDataLoaded = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * load data.
     */
    public abstract void loadData();
}
