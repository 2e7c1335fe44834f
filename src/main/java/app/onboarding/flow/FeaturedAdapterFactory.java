/*
 * Builds the adapter group that is set on the follow users list. It joins two adapters in a fixed
 * order, the shimmer adapter first and the featured users adapter second, through the view's
 * static accessors because the getters are private.
 */
package app.onboarding.flow;

import app.recycler.CompositeAdapter;
import app.recycler.DiffListAdapter;

import common.util.ApiUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the composite adapter of the shimmer and featured users adapters. */
public final class FeaturedAdapterFactory extends Lambda<CompositeAdapter> implements Function0<CompositeAdapter> {
    public FeaturedAdapterFactory(
            final OnboardingFollowUsersView view
    ) {
        super(0);
        this.view = view;
    }

    public final OnboardingFollowUsersView view;

    @Override
    public final CompositeAdapter invoke() {
        return new CompositeAdapter(ApiUtils.listOf(
                new DiffListAdapter[]{OnboardingFollowUsersView.shimmerAdapterOf(this.view), OnboardingFollowUsersView.featuredAdapterOf(this.view)}), null, 2);
    }
}
