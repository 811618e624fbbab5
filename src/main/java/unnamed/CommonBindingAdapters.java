/*
 * Static helpers that data binding calls on list screens to set placeholder visibility and reload,
 * view visibility, swipe listeners and row spacing. Each one works on the view it is given and
 * keeps no state of its own.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bralalin.ft.common.BaseSwipeLoadListener;
import com.erongdu.wireless.views.PlaceholderLayout;

/**
 * Static binding adapters shared by the list layouts.
 */
public class CommonBindingAdapters {

    /**
     * state is the placeholder's visibility; tapping the placeholder asks the listener to reload.
     */
    public static void setPlaceholderState(PlaceholderLayout layout, int state, final PlaceholderLayout.OnReloadListener listener) {
        layout.setVisibility(state);
        // A null listener clears the click handler, so the placeholder stops reacting to taps.
        layout.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReload(v);
            }
        });
    }

    public static void setVisible(View view, boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden view takes up no space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The listener handles both refresh and load-more, and is handed the layout it serves.
     */
    public static void setLoadListener(SwipeToLoadLayout layout, BaseSwipeLoadListener listener) {
        // A null listener clears both the refresh and the load-more listener, and setSwipeLayout
        // is then skipped.
        layout.setOnRefreshListener(listener);
        layout.setOnLoadMoreListener(listener);
        if (listener != null) {
            listener.setSwipeLayout(layout);
        }
    }

    /**
     * Puts space pixels between rows, replacing the spacing set by an earlier call; 0 removes it.
     */
    public static void setItemSpace(RecyclerView recyclerView, int space) {
        // Walking backwards keeps the indices valid while removing. Clearing every SpaceDecoration
        // first stops repeated bindings from stacking their gaps.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof SpaceDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        if (space > 0) {
            recyclerView.addItemDecoration(new SpaceDecoration(space));
        }
    }

    private static class SpaceDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        SpaceDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Position 0 gets no top gap, so space falls only between rows; with space 16, rows 1
            // onwards get 16 pixels above them. A view being removed reports -1 and also gets no
            // gap.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.top = space;
            }
        }
    }
}
