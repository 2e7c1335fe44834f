/*
 * Suspend contract for fetching one feed item, returned as a User, and for liking or unliking it
 * for a user.
 */
package app.android.client.core.data.repository.feed;

import app.model.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FeedRepository {
    Object getFeedItem(String feedItemId, Continuation<? super User> continuation);

    Object likeFeedItem(String userId, String feedItemId, boolean liked, Continuation<? super Unit> continuation);
}
