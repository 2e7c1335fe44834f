/*
 * Returns featured user profiles, serving the in-memory cache while it is non-empty and under a
 * day old, and otherwise fetching from the API. The query argument is ignored, and fetched results
 * are not written back to the cache here.
 */
package app.business.repository.featured

import app.api.featured.PagedFeedApi
import app.device.util.Clock
import app.feed.state.FeaturedUsersCacheState
import app.model.UserProfile

class CommonFeaturedUsersRepository(
    private val featuredUsersApi: PagedFeedApi,
    private val featuredUsersInMemory: () -> FeaturedUsersCacheState,
    private val calendarUtils: Clock,
) : ListRepository {

    override suspend fun getItems(query: String?): List<UserProfile> {
        val cache = featuredUsersInMemory()
        val cachedProfiles = cache.cachedFeaturedUsers
        // now() and cacheTimeStamp are both in milliseconds.
        val cacheAge = calendarUtils.now() - cache.cacheTimeStamp
        // Example: a non-empty cache stamped 23 hours ago is returned, while one exactly 24 hours
        // old is refetched.
        return if (
            cachedProfiles.isNotEmpty() &&
            cacheAge < 86_400_000) { // one day in milliseconds
            cachedProfiles
        } else {
            val responseWrapper = featuredUsersApi.fetch(PagedFeedApi.Input())
            responseWrapper.profiles
        }
    }
}
