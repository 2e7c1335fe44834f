/*
 * Setup lambda for ProfileView's featuredGWMHeaderShimmerAdapter that sets its viewFactory to
 * VideoCountShimmerItemFactory, using the context kept by the owning VideoCountShimmerFactory.
 */
package app.profile.screen;

import app.recycler.DiffListAdapter;

public final class VideoCountShimmerConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VideoCountShimmerFactory factory;

    public VideoCountShimmerConfig(VideoCountShimmerFactory factory) {
        super(1);
        this.factory = factory;
    }

    @Override
    public Object invoke(Object obj) {
        DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
        diffListAdapter.viewFactory = new VideoCountShimmerItemFactory(this);
        return kotlin.Unit.INSTANCE;
    }
}
