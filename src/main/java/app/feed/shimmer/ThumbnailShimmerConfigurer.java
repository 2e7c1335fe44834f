package app.feed.shimmer;

import app.recycler.DiffListAdapter;

// Gives the thumbnail items of the shimmer list their view factory.
public final class ThumbnailShimmerConfigurer extends w.z.c.l implements w.z.b.l<DiffListAdapter, w.s> {

	public final ThumbnailShimmerHost $receiver;

	/**
	 * Replaces the adapter's current factory; a null adapter fails the check.
	 */
	@Override public w.s l(DiffListAdapter adapter) {
		w.z.c.k.e(adapter, "$receiver");
		adapter.viewFactory = new ThumbnailShimmerFactory(this);
		return w.s.a;
	}

	public ThumbnailShimmerConfigurer(ThumbnailShimmerHost receiver$0) {
		super(1);
		this.$receiver = receiver$0;
	}
}
