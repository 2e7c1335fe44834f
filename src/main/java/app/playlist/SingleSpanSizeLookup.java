/*
 * Span size lookup that gives every grid position a span of exactly 1, whatever the position.
 */
package app.playlist;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SingleSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int n) {
        return 1;
    }
}
