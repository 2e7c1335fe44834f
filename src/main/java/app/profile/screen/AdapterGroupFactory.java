/*
 * Builds the profile screen's single CompositeAdapter out of the fifteen DiffListAdapters that
 * ProfileView holds, reaching each one through ProfileView's static accessors. ProfileView wraps
 * this lambda in its adapterGroup lazy and resolves it in its constructor, so that first call also
 * forces every adapter lazy on the screen.
 */
package app.profile.screen;

import app.recycler.CompositeAdapter;
import app.recycler.DiffListAdapter;

import common.util.ApiUtils;

import kotlin.jvm.functions.Function0;

public final class AdapterGroupFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ProfileView profileView;

    public AdapterGroupFactory(ProfileView profileView) {
        super(0);
        this.profileView = profileView;
    }

    @Override
    public Object invoke() {
        // The array order is the order handed to CompositeAdapter: profile details placeholder,
        // details, subscribers, then the upcoming, featured and previous groups, each as header
        // placeholder, header, item placeholder, items.
        return new CompositeAdapter(ApiUtils.listOf(new DiffListAdapter[]{
                ProfileView.profileDetailsShimmerAdapterOf(profileView),
                ProfileView.profileDetailsAdapterOf(profileView),
                ProfileView.subscribersAdapterOf(profileView),
                ProfileView.upcomingHeaderShimmerAdapterOf(profileView),
                ProfileView.upcomingHeaderAdapterOf(profileView),
                ProfileView.upcomingShimmerAdapterOf(profileView),
                ProfileView.upcomingAdapterOf(profileView),
                ProfileView.featuredHeaderShimmerAdapterOf(profileView),
                ProfileView.featuredHeaderAdapterOf(profileView),
                ProfileView.featuredShimmerAdapterOf(profileView),
                ProfileView.featuredAdapterOf(profileView),
                ProfileView.previousHeaderShimmerAdapterOf(profileView),
                ProfileView.previousHeaderAdapterOf(profileView),
                ProfileView.previousShimmerAdapterOf(profileView),
                ProfileView.previousAdapterOf(profileView)}), null, 2);
    }
}
