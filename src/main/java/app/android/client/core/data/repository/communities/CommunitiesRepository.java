/*
 * Suspend contract for loading the featured communities as Link values and for joining a user to a
 * list of community ids.
 */
package app.android.client.core.data.repository.communities;

import app.model.Link;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CommunitiesRepository {
    Object getFeaturedCommunities(Continuation<? super List<? extends Link>> continuation);

    Object joinCommunities(String userId, List<String> communityIds, Continuation<? super Unit> continuation);
}
