/*
 * Gives every position a span of 1, so in the one-span grid of AlertsRecyclerViewProvider each
 * item fills a row.
 */
package app.alerts.view;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SingleSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int i) {
        return 1;
    }

    public SingleSpanSizeLookup() {
        super();
    }
}
