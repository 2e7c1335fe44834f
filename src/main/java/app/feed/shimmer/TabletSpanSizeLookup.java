/*
 * Span sizes for a tablet grid. Positions that the activity reports as in its secondary range take
 * one column, and all other positions take the activity's full column count. With 3 columns, a
 * position outside that range spans 3 and fills its row alone.
 */
package app.feed.shimmer;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mivolor.audacity.screens.play.PlayActivityTablet;

public final class TabletSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TabletCountHeaderShimmerAdapterProvider host;

    public TabletSpanSizeLookup(TabletCountHeaderShimmerAdapterProvider adapterProvider) {
        super();
        this.host = adapterProvider;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int i) {
        // The activity is cast to PlayActivityTablet on every call, so this lookup requires the
        // provider to hold that subtype.
        return PlayActivityTablet.isInSecondaryRange((PlayActivityTablet) this.host.activity, i) ? 1 : ((PlayActivityTablet) this.host.activity).getColumnCount();
    }
}
