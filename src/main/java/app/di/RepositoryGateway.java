package app.di;

import app.feed.state.FeaturedUsersCacheState;

import kotlin.jvm.functions.Function0;

/**
 * Hands the featured-users repository the cached featured users held in the store's current state.
 */
public final class RepositoryGateway implements Function0<FeaturedUsersCacheState> {
    public final DependencyGraph repositoryModule;

    public RepositoryGateway(DependencyGraph repositoryModule) {
        this.repositoryModule = repositoryModule;
    }

    @Override
    public FeaturedUsersCacheState invoke() {
        // Read on each call, so the repository gets the current state, not one from construction.
        return repositoryModule.reduxModule.reduxStore.getState().featuredUsersCacheState;
    }
}
