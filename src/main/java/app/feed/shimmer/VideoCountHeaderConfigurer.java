package app.feed.shimmer;

import app.recycler.DiffListAdapter;

// Gives the video count header of the shimmer list its view factory.
public final class VideoCountHeaderConfigurer extends w.z.c.l implements w.z.b.l<DiffListAdapter, w.s> {

	public final VideoCountHeaderHost $receiver;

	/**
	 * Overwrites any earlier factory; the adapter must not be null.
	 */
	@Override public w.s l(DiffListAdapter adapter) {
		w.z.c.k.e(adapter, "$receiver");
		adapter.viewFactory = new VideoCountHeaderFactory(this);
		return w.s.a;
	}

	public VideoCountHeaderConfigurer(VideoCountHeaderHost receiver$0) {
		super(1);
		this.$receiver = receiver$0;
	}
}
