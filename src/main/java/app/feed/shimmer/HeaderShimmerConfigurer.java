package app.feed.shimmer;

import app.recycler.DiffListAdapter;

// Gives the header entry of the shimmer list its view factory.
public final class HeaderShimmerConfigurer extends w.z.c.l implements w.z.b.l<DiffListAdapter, w.s> {

	/**
	 * Host whose context the created factories use; it must outlive this configurer, since the
	 * factories reach it through this field.
	 */
	public final HeaderShimmerHost $receiver;

	@Override public w.s l(DiffListAdapter adapter) {
		w.z.c.k.e(adapter, "$receiver");
		// Each call replaces any factory already on the adapter.
		adapter.viewFactory = new PlaylistInfoLayoutFactory(this);
		return w.s.a;
	}

	public HeaderShimmerConfigurer(HeaderShimmerHost receiver$0) {
		super(1);
		this.$receiver = receiver$0;
	}
}
