/*
 * Implements AccountApi by handing each call to one injected API or preference object, so the
 * class keeps no state beyond its constructor references. Suspend methods wrap their arguments in
 * the matching Input, call fetch, and return either the whole result or one field of it. The two
 * non-suspend setters write straight into a preference. Only getSettings adds logic of its own,
 * rewriting the fetched username when isDev is true.
 */
package app.account

import app.api.user.GetUserApi
import app.api.user.GetUserFeedApi
import app.api.user.GetUserSettingsApi
import app.api.user.GetUsersByNamesApi
import app.api.user.RefreshSessionApi
import app.api.user.SetUserAgeApi
import app.api.username.RandomUsernameUseCase
import app.copied.CopiedRandomUsername
import app.device.util.IdSource
import app.model.RandomUsername
import app.model.User
import app.model.UserProfile
import e.a.a.b.d.prefs.age.AgeOfPreference
import e.a.a.b.d.prefs.consent.ParentalConsentPreference

class CommonUserRepository(
    private val isDev: Boolean,
    private val userApi: GetUserApi,
    private val currentUserApi: RefreshSessionApi,
    private val randomUsernameApi: RandomUsernameUseCase,
    private val lookUpUsersWithUsernamesApi: GetUsersByNamesApi,
    private val getLikedVideosFeedApi: GetUserFeedApi,
    private val getProfileFeedApi: GetUserFeedApi,
    private val getGraduatedApi: GetUserSettingsApi,
    private val setAgeApi: SetUserAgeApi,
    private val doesNotRequireParentalConsentCache: ParentalConsentPreference,
    private val passwordUtils: IdSource,
    private val ageCache: AgeOfPreference
) : AccountApi {


    /**
     * Passes userId and the optional lastId to getLikedVideosFeedApi and returns only the users
     * list of the fetched feed.
     */
    override suspend fun getFriends(userId: String, lastId: String?): List<User> {
        val feed = getLikedVideosFeedApi.fetch(GetUserFeedApi.Input(userId, lastId))
        return feed.users
    }

    /**
     * Same shape as getFriends; since both feeds share the GetUserFeedApi type, only the injected
     * instance decides which feed is read.
     */
    override suspend fun getFollowers(userId: String, lastId: String?): List<User> {
        val feed = getProfileFeedApi.fetch(GetUserFeedApi.Input(userId, lastId))
        return feed.users
    }

    override suspend fun getSettings(): RandomUsername {
        val randomUsername = randomUsernameApi.fetch(Unit)
        // In dev builds the username gets a "dev_" prefix so dev usernames stay apart from real
        // ones; the moderation token is kept as is.
        return if (isDev) {
            // For example, a fetched username "abc" is returned as "dev_abc".
            CopiedRandomUsername("dev_" + randomUsername.username, randomUsername.moderationToken)
        } else {
            randomUsername
        }
    }

    /**
     * The result is the isFollowing flag of the settings fetched for userId; nothing is cached, so
     * each call goes to getGraduatedApi.
     */
    override suspend fun hasFeature(userId: String): Boolean {
        val state = getGraduatedApi.fetch(GetUserSettingsApi.Input(userId))
        return state.isFollowing
    }

    override suspend fun getGamesByIds(ids: List<String>): List<UserProfile> {
        return lookUpUsersWithUsernamesApi.fetch(GetUsersByNamesApi.Input(ids)).profiles
    }

    /**
     * Sends userId and age through setAgeApi and returns the isFollowing flag of its response.
     */
    override suspend fun isFollowing(userId: String, age: String): Boolean {
        return setAgeApi.fetch(SetUserAgeApi.Input(userId, age)).isFollowing
    }

    override fun setBadgeCount(count: Int) {
        ageCache.set(count)
    }

    /**
     * The token comes from passwordUtils.generate(), with no fetch call.
     */
    override suspend fun getAccessToken(): String {
        return passwordUtils.generate()
    }

    override suspend fun findGameProfile(userId: String): UserProfile {
        return userApi.fetch(GetUserApi.Input(userId))
    }

    override suspend fun findUserByName(token: String): UserProfile {
        return currentUserApi.fetch(RefreshSessionApi.Input(token))
    }

    /**
     * Writes newState to doesNotRequireParentalConsentCache; no remote API is called.
     */
    override fun setNotificationsEnabled(newState: Boolean) {
        doesNotRequireParentalConsentCache.set(newState)
    }
}
