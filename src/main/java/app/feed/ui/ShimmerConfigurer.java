/*
 * Gives a DiffListAdapter a view factory whose rows are RelativeLayouts built with FeedListLazy's
 * context and passed to w1.u.t.N0 with the shimmer_video_count_header_view_holder layout.
 */
package app.feed.ui;

import android.widget.RelativeLayout;

import app.recycler.DiffListAdapter;
import com.evnofen.video.app.R;

public final class ShimmerConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final FeedListLazy feedListLazy;

	public ShimmerConfigurer(FeedListLazy feedListLazy) {
		super(1);
		this.feedListLazy = feedListLazy;
	}

	@Override
	public Object invoke(Object obj) {
		DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
		w.z.c.k.e(diffListAdapter, "$receiver");
		diffListAdapter.viewFactory = new ShimmerViewFactory(this);
		return kotlin.Unit.INSTANCE;
	}

	/**
	 * Makes a new row view on each call, reaching the context through configurer and feedListLazy.
	 */
	public static final class ShimmerViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public final ShimmerConfigurer configurer;

		public ShimmerViewFactory(ShimmerConfigurer configurer) {
			super(0);
			this.configurer = configurer;
		}

		@Override
		public Object invoke() {
			RelativeLayout relativeLayout = new RelativeLayout(configurer.feedListLazy.context);
			w1.u.t.N0(relativeLayout, R.layout.shimmer_video_count_header_view_holder);
			return relativeLayout;
		}
	}
}
