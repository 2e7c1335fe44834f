/*
 * A one-argument Kotlin lambda that, applied to a diff list adapter of feed item states, replaces
 * the adapter's view factory with a PlaylistInfoLayoutFactory built with this configurer.
 */
package app.feed.shimmer;

import app.recycler.DiffListAdapter;

// Gives the header entry of the shimmer list its view factory.
public final class HeaderShimmerConfigurer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<DiffListAdapter<app.ui.state.FeedItemViewState, android.view.View>, kotlin.Unit> {

	public final HeaderShimmerHost $receiver;

	@Override public kotlin.Unit invoke(DiffListAdapter<app.ui.state.FeedItemViewState, android.view.View> adapter) {
		w.z.c.k.e(adapter, "$receiver");
		// The adapter is changed in place, so the Unit result carries no data.
		adapter.viewFactory = new PlaylistInfoLayoutFactory(this);
		return kotlin.Unit.INSTANCE;
	}

	public HeaderShimmerConfigurer(HeaderShimmerHost receiver$0) {
		// super(1) records an arity of one argument.
		super(1);
		this.$receiver = receiver$0;
	}
}
