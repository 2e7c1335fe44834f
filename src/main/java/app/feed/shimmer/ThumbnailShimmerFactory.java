/*
 * A zero-argument lambda that builds a new RelativeLayout on each invocation, using the context
 * reached two receivers up the chain, and fills it from the thumbnail shimmer layout resource.
 */
package app.feed.shimmer;

import android.view.View;
import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.internal.Lambda;
import w1.u.t;

// Builds the placeholder view shown while a feed item thumbnail loads.
public final class ThumbnailShimmerFactory extends Lambda<View> implements kotlin.jvm.functions.Function0<View> {

	public final ThumbnailShimmerConfigurer $receiver;

	@Override public final View invoke() {
		// Follows factory to configurer to host, whose this$0 is the Context the layout is created
		// in.
		RelativeLayout layout = new RelativeLayout(this.$receiver.$receiver.this$0);
		t.N0(layout, R.layout.shimmer_feed_item_thumbnail_viewholder);
		// Returns the RelativeLayout container, which the adapter then uses as the item view.
		return layout;
	}

	public ThumbnailShimmerFactory(ThumbnailShimmerConfigurer receiver$0) {
		super(0);
		this.$receiver = receiver$0;
	}
}
