/*
 * Declares account operations: two synchronous setters for the badge count and notification state,
 * and suspending lookups for friends, followers, the access token, profiles, settings, features
 * and follow status. Each method that takes a Continuation is a Kotlin suspend function seen from
 * Java, so it returns either its result or COROUTINE_SUSPENDED.
 */
package app.account;

import app.model.RandomUsername;
import app.model.User;
import app.model.UserProfile;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AccountApi {
    void setBadgeCount(int count);

    /**
     * Friends and followers take the same arguments, a user id and a cursor string, and both
     * resolve to a list of User.
     */
    Object getFriends(String userId, String cursor, Continuation<? super List<? extends User>> continuation);

    Object getFollowers(String userId, String cursor, Continuation<? super List<? extends User>> continuation);

    Object getAccessToken(Continuation<? super String> continuation);

    Object findGameProfile(String gameId, Continuation<? super UserProfile> continuation);

    Object findUserByName(String username, Continuation<? super UserProfile> continuation);

    Object getSettings(Continuation<? super RandomUsername> continuation);

    Object hasFeature(String feature, Continuation<? super Boolean> continuation);

    void setNotificationsEnabled(boolean enabled);

    Object getGamesByIds(List<String> ids, Continuation<? super List<? extends UserProfile>> continuation);

    Object isFollowing(String userId, String targetId, Continuation<? super Boolean> continuation);

}
