/*
 * Receiver-style configuration block that installs ShimmerItemFactory as a DiffListAdapter's view
 * factory. The adapter then builds views from the shimmer thumbnail layout using the
 * ShimmerItemsFactory's context. Unlike PlaylistItemConfigurer, this block sets no onLastItemBound
 * action.
 */
package app.playlist;

import com.mivolor.audacity.screens.playlist.PlaylistView.ShimmerItemsFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recycler.DiffListAdapter;

public final class PlaylistHeaderConfigurer extends Lambda implements Function1 {
    public final ShimmerItemsFactory owner;

    @Override
    public final Object invoke(Object object) {
        DiffListAdapter adapter = (DiffListAdapter)object;
        // A null adapter fails this check before any factory is assigned.
        Intrinsics.checkParameterIsNotNull(adapter, "$receiver");
        adapter.viewFactory = new ShimmerItemFactory(this);
        return Unit.INSTANCE;
    }

    public PlaylistHeaderConfigurer(ShimmerItemsFactory shimmerItemsFactory) {
        super(1);
        this.owner = shimmerItemsFactory;
    }
}
