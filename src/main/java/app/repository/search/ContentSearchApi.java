/*
 * Declares three suspending searches, each over one query string: users resolve to User lists,
 * games to UserProfile lists and hashtags to Score lists.
 */
package app.repository.search;

import app.model.Score;
import app.model.User;
import app.model.UserProfile;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ContentSearchApi {
    Object searchUsers(String query, Continuation<? super List<? extends User>> continuation);

    Object searchGames(String query, Continuation<? super List<? extends UserProfile>> continuation);

    Object searchHashtags(String query, Continuation<? super List<? extends Score>> continuation);
}
