/*
 * Serves ContentSearchApi by passing each term to one injected API and returning that API's result
 * list, holding no state between calls.
 */
package app.repository.search

import app.api.tags.GetHashtagsApi
import app.model.Score
import app.model.User
import app.model.UserProfile
import app.search2.CommonSearchUsersApi
import app.search2.CommonSearchVideosApi

class CommonSearchRepository(
    private val usersApi: CommonSearchUsersApi,
    private val videosApi: CommonSearchVideosApi,
    private val lookUpHashtagsApi: GetHashtagsApi
) : ContentSearchApi {
    /**
     * User results come from the videos API, taking the user of each returned entry.
     */
    override suspend fun searchUsers(term: String): List<User> {
        return videosApi.fetch(term).entries.map { it.user }
    }

    /**
     * Game results are the profiles returned by the users API.
     */
    override suspend fun searchGames(term: String): List<UserProfile> {
        return usersApi.fetch(term).profiles
    }

    override suspend fun searchHashtags(term: String): List<Score> {
        // Drop the '#' characters and look up each space-separated word
        val search = term.replace("#", "").split(" ").toList()
        // For example, "#cat #dog" becomes "cat dog", then ["cat", "dog"]; repeated spaces leave
        // empty strings in the list.
        return lookUpHashtagsApi(GetHashtagsApi.Input(search)).scores
    }

}
