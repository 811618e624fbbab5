/*
 * View model for the paged invite-award list. The constructor installs an InviteAwardAdapter,
 * starts in the loading state and connects pull-to-refresh, load-more and placeholder reload to
 * the shared page object, each followed by loadData. appendAwards merges one page of results into
 * the adapter, clearing it first on a refresh. It then enables load-more only while the page is
 * not over and switches the placeholder according to whether the list ended up empty.
 */
package unnamed;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.bralalin.ft.common.BaseSwipeLoadListener;
import com.bralalin.ft.common.ui.PageViewModel;
import com.bralalin.ft.module.mine.dataModel.recive.InviteAwardItemRec;

import java.util.List;

public class InviteAwardListFragment extends PageViewModel {

    public InviteAwardListFragment() {
        this.itemList.set(new InviteAwardAdapter());
        this.loading.set(true);
        this.listState.set(new BaseSwipeLoadListener() {
            @Override
            public void setSwipeLayout(SwipeToLoadLayout layout) {
                // The swipe layout is kept on the view model so appendAwards can later switch
                // load-more on or off through getSwipeLayout.
                InviteAwardListFragment.this.setSwipeLayout(layout);
            }

            @Override
            public void onRefresh() {
                // The page is marked as a refresh before loading, so appendAwards sees isRefresh
                // and clears the old rows.
                InviteAwardListFragment.this.page.refresh();
                InviteAwardListFragment.this.loadData();
            }

            @Override
            public void onLoadMore() {
                InviteAwardListFragment.this.page.loadMore();
                InviteAwardListFragment.this.loadData();
            }
        });
        this.placeholderCallback = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                InviteAwardListFragment.this.page.refresh();
                InviteAwardListFragment.this.loadData();
            }
        };
    }

    private void loadData() {
    }

    /**
     * A refresh replaces the list, so an empty refresh leaves it empty.
     */
    private void appendAwards(List<InviteAwardItemRec> items) {
        if (this.page.isRefresh()) {
            itemList.get().items.clear();
        }
        // A null or empty batch adds nothing; during load-more the existing rows stay as they are.
        if (null != items && items.size() != 0) {
            itemList.get().items.addAll(items);
        }

        // Once the page reports it is over, load-more is disabled and pulling up no longer asks
        // for data.
        getSwipeLayout().setLoadMoreEnabled(!this.page.isOver());
        if (itemList.get().items.isEmpty()) {
            this.placeholderVisibility.set(1);
        } else {
            this.placeholderVisibility.set(View.INVISIBLE);
        }
    }

}
