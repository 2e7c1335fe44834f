/*
 * Makes a new RelativeLayout on the context reached through builder.parent and passes it with
 * R.layout.shimmer_feed_item to w1.u.t.N0; every invocation returns a fresh layout.
 */
package app.profile.screen;

import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

public final class FeedShimmerItemFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ModalBlockBuilder builder;

    public FeedShimmerItemFactory(ModalBlockBuilder builder) {
        super(0);
        this.builder = builder;
    }

    @Override
    public Object invoke() {
        RelativeLayout relativeLayout = new RelativeLayout(builder.parent.context);
        w1.u.t.N0(relativeLayout, R.layout.shimmer_feed_item);
        return relativeLayout;
    }
}
