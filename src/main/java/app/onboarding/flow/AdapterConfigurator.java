/*
 * Configures the featured users adapter built by ShimmerAdapterFactory: given that adapter, it
 * installs a FollowUsersItemFactory as the adapter's view factory. The configurator keeps the
 * factory that created it, so each item factory can reach the owning OnboardingFollowUsersView.
 */
package app.onboarding.flow;

import app.recycler.DiffListAdapter;
import app.subscribers.SubscriberItemView;
import app.ui.state.UserViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the featured users adapter to create subscriber item views.
 */
public final class AdapterConfigurator extends Lambda<Unit> implements Function1<DiffListAdapter<UserViewState, SubscriberItemView>, Unit> {

    public AdapterConfigurator(
            final ShimmerAdapterFactory shimmerFactory
    ) {
        super(1);
        this.shimmerFactory = shimmerFactory;
    }

    public final ShimmerAdapterFactory shimmerFactory;

    @Override
    public Unit invoke(DiffListAdapter<UserViewState, SubscriberItemView> it) {
        Intrinsics.checkNotNullParameter(it, "$receiver");
        // Passing this configurator gives the item factory the path configurator, shimmerFactory,
        // view.
        it.viewFactory =
                new FollowUsersItemFactory(this);
        return Unit.INSTANCE;
    }
}
