/*
 * Serves the communities contract through two API objects kept from the constructor. A list API
 * returns the featured communities, and a by-ids API joins a user to the given communities. Both
 * calls hand the caller's continuation to fetch, and the join call reports only that it has
 * completed.
 */
package app.android.client.core.data.repository.communities;

import app.api.communities.CommunitiesByIdsApi;
import app.api.communities.CommunitiesListApi;
import app.api.communities.CommunityUserApi;
import app.api.communities.FeaturedCommunitiesFeedApi;
import app.api.communities.UserCommunitiesApi;
import app.model.Link;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CommunitiesRepositoryImpl implements CommunitiesRepository {
    public final CommunitiesListApi featuredCommunitiesListApi;
    public final CommunitiesByIdsApi joinCommunitiesApi;

    public CommunitiesRepositoryImpl(CommunitiesListApi getFeaturedCommunitiesListApi, FeaturedCommunitiesFeedApi getCommunitiesListApi, UserCommunitiesApi getUserCommunitiesListApi, CommunitiesByIdsApi joinCommunitiesApi, CommunityUserApi leaveCommunityApi) {
        this.featuredCommunitiesListApi = getFeaturedCommunitiesListApi;
        this.joinCommunitiesApi = joinCommunitiesApi;
    }

    public Object getFeaturedCommunities(Continuation<? super List<? extends Link>> continuation) {
        // The featured list needs no request data, so Unit.INSTANCE is passed as the input.
        return this.featuredCommunitiesListApi.fetch(Unit.INSTANCE, continuation);
    }

    public Object joinCommunities(String userId, List<String> communityIds, Continuation<? super Unit> continuation) {
        Object fetch = this.joinCommunitiesApi.fetch(new CommunitiesByIdsApi.Input(userId, communityIds), continuation);
        // A suspension marker passes through unchanged; otherwise the API's result is discarded
        // and Unit is returned, so callers learn only that the join completed.
        return fetch == CoroutineSingletons.COROUTINE_SUSPENDED ? fetch : Unit.INSTANCE;
    }
}
