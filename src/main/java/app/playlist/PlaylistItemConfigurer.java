/*
 * Receiver-style configuration block for a DiffListAdapter of playlist items. It installs
 * ThumbnailItemFactory to create item views and LoadMoreHandler to run when the last item is
 * bound.
 */
package app.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recycler.DiffListAdapter;

public final class PlaylistItemConfigurer extends Lambda implements Function1 {
    public final PlaylistItemContext owner;

    @Override
    public final Object invoke(Object object) {
        DiffListAdapter adapter = (DiffListAdapter)object;
        Intrinsics.checkParameterIsNotNull(adapter, "$receiver");
        // Both callbacks hold a reference to this configurer, and that is how they reach
        // owner.context and owner.view.
        adapter.viewFactory = new ThumbnailItemFactory(this);
        adapter.onLastItemBound = new LoadMoreHandler(this);
        return Unit.INSTANCE;
    }

    public PlaylistItemConfigurer(PlaylistItemContext playlistItemContext) {
        super(1);
        this.owner = playlistItemContext;
    }
}
