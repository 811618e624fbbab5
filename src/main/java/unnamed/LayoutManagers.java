/*
 * Wraps the creation of a RecyclerView layout manager in a factory, so the manager is built only
 * when the binding applies it and uses the view's own context.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Factories for RecyclerView layout managers, applied by RecyclerViewBindings.setLayoutManager.
 */
public class LayoutManagers {
    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /**
     * A vertical list.
     */
    public static LayoutManagerFactory linear() {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                // LinearLayoutManager is vertical by default, and it needs the view's context to
                // be built.
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }
}
