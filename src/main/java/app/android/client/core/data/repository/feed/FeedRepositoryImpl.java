/*
 * Delegates to two API objects. One fetches a feed item by id and returns that API's result
 * directly. The other records a user's like state for an item and completes with Unit.
 */
package app.android.client.core.data.repository.feed;

import app.api.feeditems.FeedItemApi;
import app.api.feeditems.FeedItemUserApi;
import app.model.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FeedRepositoryImpl implements FeedRepository {
    public final FeedItemApi feedItemApi;
    public final FeedItemUserApi likeFeedItemApi;

    public FeedRepositoryImpl(FeedItemApi getFeedItemApi, FeedItemUserApi likeFeedItemApi) {
        this.feedItemApi = getFeedItemApi;
        this.likeFeedItemApi = likeFeedItemApi;
    }

    public Object getFeedItem(String feedItemId, Continuation<? super User> continuation) {
        return this.feedItemApi.fetch(new FeedItemApi.Input(feedItemId), continuation);
    }

    public Object likeFeedItem(String userId, String feedItemId, boolean liked, Continuation<? super Unit> continuation) {
        Object result = this.likeFeedItemApi.fetch(new FeedItemUserApi.Input(userId, feedItemId, liked), continuation);
        // The like API's result is dropped: only the suspension marker passes through, and any
        // other value is replaced by Unit to signal completion.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
