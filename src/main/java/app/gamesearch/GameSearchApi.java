/*
 * Declares one suspending search that takes a game id and a query string and resolves to a list of
 * UserProfile.
 */
package app.gamesearch;

import app.model.UserProfile;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface GameSearchApi {
    Object searchGameUsernames(String gameId, String query, Continuation<? super List<? extends UserProfile>> continuation);
}
