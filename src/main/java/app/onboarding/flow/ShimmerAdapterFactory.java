/*
 * Builds the featured users adapter for the follow users view's featuredUsersAdapter lazy. It
 * passes to adapterOf an AdapterConfigurator that holds this factory, and through it the view. The
 * configurator installs the item factory on the adapter it is given.
 */
package app.onboarding.flow;

import app.recycler.DiffListAdapter;
import app.subscribers.SubscriberItemView;
import app.ui.state.UserViewState;

import com.mivolor.audacity.views.adapter.AdapterOfKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the featured users adapter of the follow users view.
 */
public final class ShimmerAdapterFactory extends Lambda<DiffListAdapter<UserViewState, SubscriberItemView>> implements Function0<DiffListAdapter<UserViewState, SubscriberItemView>> {

    public ShimmerAdapterFactory(OnboardingFollowUsersView view) {
        super(0);
        this.view = view;
    }

    public final OnboardingFollowUsersView view;

    @Override
    public final DiffListAdapter<UserViewState, SubscriberItemView> invoke() {
        final var invoke =
                new AdapterConfigurator(this);
        return AdapterOfKt.adapterOf(invoke);
    }
}
