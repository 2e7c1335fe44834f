/*
 * Watches a grid's scrolling and calls a load-more callback whenever the last item is in view and
 * the list holds at least threshold items.
 */
package app.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public GridLayoutManager layoutManager;
    public Function0<Unit> onLoadMore;
    public int threshold;

    // Asks for more items once the end of a list of at least threshold items is visible.
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        GridLayoutManager manager = this.layoutManager;
        if (manager != null) {
            int childCount = manager.getChildCount();
            int itemCount = manager.getItemCount();
            int firstVisible = manager.findFirstVisibleItemPosition();
            // The attached children starting at the first visible index must reach the last item:
            // with 20 items, first visible 14 and 6 children, 20 >= 20 holds. A first index of -1,
            // as with no visible rows, is excluded.
            if (childCount + firstVisible >= itemCount && firstVisible >= 0) {
                int minCount = this.threshold;
                if (itemCount >= minCount) {
                    Function0<Unit> loadMore = this.onLoadMore;
                    // Runs on each scroll event for as long as the condition holds.
                    if (loadMore != null) {
                        loadMore.invoke();
                    }
                }
            }
        }
    }

    // Bit 1 of defaultsMask replaces the threshold with 10.
    public LoadMoreScrollListener(int threshold, GridLayoutManager layoutManager, Function0 onLoadMore, int defaultsMask) {
        this.threshold = (defaultsMask & 1) != 0 ? 10 : threshold;
        this.layoutManager = layoutManager;
        this.onLoadMore = onLoadMore;
    }
}
