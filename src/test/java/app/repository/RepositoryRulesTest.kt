/*
 * Tests three repositories against fake APIs that record calls. user builds a minimal profile
 * through UserParser, and tests identify which profile came back by reading color, which here
 * equals the profile's id. The featured-users repository chooses between cache and network by the
 * age of the cache. The key-value repository reacts to one specific post error. The subscribers
 * repository pages by the last id of the previous page.
 */
package app.repository

import api.subscribers.GetFollowersApi
import app.api.featured.PagedFeedApi
import app.api.keyvalue.UserApi
import app.api.keyvalue.UserPreferenceApi
import app.api.keyvalue.UserValueApi
import app.auth.session.error.SessionException
import app.business.repository.featured.CommonFeaturedUsersRepository
import app.common.keyvaluestore.CommonKeyValueStoreRepository
import app.feed.state.FeaturedUsersCacheState
import app.gamesearch.CommonSubscribersRepository
import app.model.Attributed
import app.model.Profiles
import app.model.UserProfile
import app.parsers.SessionErrorParser
import app.parsers.UserParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RepositoryRulesTest {
    private fun user(id: String): UserProfile = UserParser().decode(
        """{"id":"$id","name":"n","profileColour":null,"bio":"","joinedAt":null,"country":"","language":"",""" +
            """"profileImage":null,"feedBackground":null,"profileBackground":null}""")

    /**
     * Builds the repository with a recording API that always returns a fresh user, a cache holding
     * a cached user saved at cachedAt, and a clock fixed at 100,000,000 ms.
     */
    private fun featured(cachedAt: Long, fetched: MutableList<PagedFeedApi.Input>) = CommonFeaturedUsersRepository(
        object : PagedFeedApi {
            override suspend fun fetch(input: PagedFeedApi.Input): Profiles {
                fetched += input
                return object : Profiles { override fun getProfiles() = listOf(user("fresh")) }
            }
        },
        { FeaturedUsersCacheState(listOf(user("cached")), false, null, cachedAt) },
        { 100_000_000L },
    )

    @Test
    fun featuredUsersComeFromTheCacheForADay() = runBlocking {
        val fetched = mutableListOf<PagedFeedApi.Input>()
        // A cache 86,399,999 ms old is one millisecond short of 24 hours, so the cached user is
        // returned and nothing is fetched.
        assertEquals("cached", featured(100_000_000L - 86_399_999, fetched).getItems("u").single().color)
        assertEquals(0, fetched.size)
        // A cache exactly 86,400,000 ms old is refetched, so the one-day limit counts as expired
        // at its boundary.
        assertEquals("fresh", featured(100_000_000L - 86_400_000, fetched).getItems("u").single().color)
        assertEquals(1, fetched.size)
    }

    /**
     * A non-null postError makes the preference API throw a SessionException with that message.
     * The value API records every put, and the user API throws if it is ever called.
     */
    private class KeyValue(val postError: String?) {
        val puts = mutableListOf<UserValueApi.Input>()
        val repository = CommonKeyValueStoreRepository(
            object : UserApi {
                override suspend fun fetch(input: UserApi.Input): Attributed = throw UnsupportedOperationException()
            },
            object : UserPreferenceApi {
                override suspend fun fetch(input: UserPreferenceApi.Input) {
                    if (postError != null) throw SessionException(SessionErrorParser().decode("""{"message":"$postError"}"""))
                }
            },
            object : UserValueApi {
                override suspend fun fetch(input: UserValueApi.Input) { puts += input }
            },
        )
    }

    @Test
    fun anExistingKeyInAnotherScopeIsUpdatedInstead() = runBlocking {
        // Only this exact message makes the repository fall back to putting the value under the
        // same key.
        val keyValue = KeyValue("Value already exists with different scope and/or permission")
        keyValue.repository.updateSettings("u", "k", "v", "p", false)
        assertEquals("k", keyValue.puts.single().key)
        val fresh = KeyValue(null)
        fresh.repository.updateSettings("u", "k", "v", "p", true)
        // Without a post error, no put happens.
        assertEquals(0, fresh.puts.size)
    }

    @Test(expected = SessionException::class)
    fun otherPostErrorsAreRethrown(): Unit = runBlocking {
        KeyValue("banned").repository.updateSettings("u", "k", "v", "p", false)
    }

    @Test
    fun subscribersArePagedByTheLastIdOfThePreviousPage() = runBlocking {
        // The fake returns a for the first page, and after-<id> for any later page, built from the
        // lastId it was given.
        val pages = object : GetFollowersApi {
            override suspend fun fetch(input: GetFollowersApi.Input): Profiles =
                object : Profiles { override fun getProfiles() = listOf(user(if (input.lastId == null) "a" else "after-" + input.lastId)) }
        }
        // This second API fails the test if the repository ever calls it.
        val unused = object : GetFollowersApi {
            override suspend fun fetch(input: GetFollowersApi.Input): Profiles = throw AssertionError()
        }
        val repository = CommonSubscribersRepository(pages, unused)
        val first = repository.searchGameUsernames("u", null).single().color
        assertEquals("a", first)
        // Passing the first page's id as lastId yields after-a.
        assertEquals("after-a", repository.searchGameUsernames("u", first).single().color)
    }
}
