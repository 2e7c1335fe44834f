/*
 * Configuration block for a diff list adapter of feed item view states. It installs a
 * ThumbnailViewFactory as the adapter's view factory, so each thumbnail view the adapter creates
 * comes from that factory.
 */
package app.feed.shimmer;

import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailViewHolderConfig extends Lambda<Unit> implements Function1<DiffListAdapter<app.ui.state.FeedItemViewState, app.ui.feed2.FeedItemThumbnailView>, Unit> {
    public final ThumbnailListConfig config;

    public ThumbnailViewHolderConfig(ThumbnailListConfig thumbnailListConfig) {
        super(1);
        this.config = thumbnailListConfig;
    }

    @Override
    public Unit invoke(DiffListAdapter<app.ui.state.FeedItemViewState, app.ui.feed2.FeedItemThumbnailView> diffListAdapter) {
        DiffListAdapter receiver = diffListAdapter;
        w.z.c.k.e(receiver, "$receiver");
        // The factory keeps this object so that it can reach the list config's owner later.
        receiver.viewFactory = new ThumbnailViewFactory(this);
        return Unit.INSTANCE;
    }
}
