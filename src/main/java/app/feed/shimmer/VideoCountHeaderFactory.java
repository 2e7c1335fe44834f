/*
 * A zero-argument lambda that builds a new RelativeLayout on each invocation, using the context
 * reached two receivers up the chain, and fills it from the video count header shimmer layout.
 */
package app.feed.shimmer;

import android.view.View;
import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.internal.Lambda;
import w1.u.t;

// Builds the placeholder view shown while the video count header loads.
public final class VideoCountHeaderFactory extends Lambda<View> implements kotlin.jvm.functions.Function0<View> {

	public final VideoCountHeaderConfigurer $receiver;

	@Override public final View invoke() {
		// Follows factory to configurer to host, whose this$0 is the Context the layout is created
		// in.
		RelativeLayout layout = new RelativeLayout(this.$receiver.$receiver.this$0);
		t.N0(layout, R.layout.shimmer_video_count_header_view_holder);
		// Returns the RelativeLayout container, which the adapter then uses as the header view.
		return layout;
	}

	public VideoCountHeaderFactory(VideoCountHeaderConfigurer receiver$0) {
		super(0);
		this.$receiver = receiver$0;
	}
}
