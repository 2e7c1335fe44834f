/*
 * A one-argument lambda that, applied to a diff list adapter of integers, replaces the adapter's
 * view factory with a ThumbnailShimmerFactory that keeps this configurer, so the host stays
 * reachable from each created view.
 */
package app.feed.shimmer;

import app.recycler.DiffListAdapter;

// Gives the thumbnail items of the shimmer list their view factory.
public final class ThumbnailShimmerConfigurer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<DiffListAdapter<Integer, android.view.View>, kotlin.Unit> {

	public final ThumbnailShimmerHost $receiver;

	@Override public kotlin.Unit invoke(DiffListAdapter<Integer, android.view.View> adapter) {
		w.z.c.k.e(adapter, "$receiver");
		// The factory later reads the host's this$0 through this configurer's $receiver to get its
		// context.
		adapter.viewFactory = new ThumbnailShimmerFactory(this);
		return kotlin.Unit.INSTANCE;
	}

	public ThumbnailShimmerConfigurer(ThumbnailShimmerHost receiver$0) {
		super(1);
		this.$receiver = receiver$0;
	}
}
