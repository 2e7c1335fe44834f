/*
 * Declares two suspending follow operations: one follows a list of user ids on behalf of one user,
 * and one fetches the profiles that user follows.
 */
package app.follow;

import app.model.UserProfile;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FollowApi {
    Object followUsers(String userId, List<String> userIds, Continuation<? super Unit> continuation);

    Object getFollowings(String userId, Continuation<? super List<? extends UserProfile>> continuation);
}
