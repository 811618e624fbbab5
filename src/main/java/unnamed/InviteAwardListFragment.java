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
        this.awardModel.set(new InviteAwardAdapter());
        this.refreshEnabled.set(true);
        this.swipeListener.set(new BaseSwipeLoadListener() {
            @Override
            public void setSwipeLayout(SwipeToLoadLayout layout) {
                InviteAwardListFragment.this.setSwipeLayout(layout);
            }

            // The paging state is updated before loadData so it knows which page to fetch.
            @Override
            public void onRefresh() {
                InviteAwardListFragment.this.paging.refresh();
                InviteAwardListFragment.this.loadData();
            }

            @Override
            public void onLoadMore() {
                InviteAwardListFragment.this.paging.loadMore();
                InviteAwardListFragment.this.loadData();
            }
        });
        this.placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                InviteAwardListFragment.this.paging.refresh();
                InviteAwardListFragment.this.loadData();
            }
        };
    }

    private void loadData() {
    }

    /**
     * Only a non-empty batch replaces the list on refresh. An empty refresh leaves the old items
     * in place.
     */
    private void appendAwards(List<InviteAwardItemRec> items) {
        if (null != items && items.size() != 0) {
            if (this.paging.isRefresh()) {
                awardModel.get().items.clear();
            }

            awardModel.get().items.addAll(items);
        }

        // Load-more stays enabled until paging reports the end, even when the batch was empty.
        getSwipeLayout().setLoadMoreEnabled(!this.paging.isOver());
        if (awardModel.get().items.isEmpty()) {
            // emptyState is only ever set to 1 here and is not cleared when items arrive.
            this.emptyState.set(1);
        }
    }

}
