/*
 * Implements GameSearchApi by fetching one page of profiles from getSubscribersApi, passing userId
 * and the optional lastId in its request.
 */
package app.gamesearch

import api.subscribers.GetFollowersApi
import app.model.UserProfile

class CommonSubscribersRepository(
    private val getSubscribersApi: GetFollowersApi,
    getSubscriptionsApi: GetFollowersApi
) : GameSearchApi {
    override suspend fun searchGameUsernames(userId: String, lastId: String?): List<UserProfile> {

        val subscribers = getSubscribersApi.fetch(GetFollowersApi.Input(userId, lastId))

        return subscribers.profiles
    }

}
