/*
 * Loads two kinds of feed data. getFeaturedItems fetches comments, then batch-fetches their parent
 * posts by postId in one call and attaches each match with withFeedItem. getItems fetches a list
 * of feed item ids and resolves them through the same batch API.
 */
package app.business.repository.quadara

import app.api.feeditems.FeedItemsApi
import app.api.quadara.QuadaRaFeaturedApi
import app.api.quadara.QuadaRaListApi
import app.model.User
import app.model.Comment
import common.mapping.withFeedItem

class CommonQuadaRaRepository(
    private val getQuadaRaListApi: QuadaRaListApi,
    private val getQuadaRaFeaturedFeedApi: QuadaRaFeaturedApi,
    private val getFeedItemsWithIdsApi: FeedItemsApi,
) : FeedListRepository {

    override suspend fun getFeaturedItems(): List<Comment> {
        val response = getQuadaRaListApi.fetch(Unit)
        val posts = response.comments
        // Duplicate postIds are passed to the API as they are.
        val parentPostIds = posts.map { it.postId }
        val feedItemsInput = FeedItemsApi.Input(parentPostIds)
        val feedItems = getFeedItemsWithIdsApi.fetch(feedItemsInput).users
        // The output keeps the comments' order and count, and a comment with no matching post is
        // returned unchanged.
        return posts.map { quadaRaFeaturedPost ->
            val feedItem = feedItems.firstOrNull { it.id == quadaRaFeaturedPost.postId }
            if (feedItem != null) {
                quadaRaFeaturedPost.withFeedItem(feedItem)
            } else {
                quadaRaFeaturedPost
            }
        }
    }

    override suspend fun getItems(): List<User> {
        val response = getQuadaRaFeaturedFeedApi.fetch(Unit)
        val feedItemsInput = FeedItemsApi.Input(response.feedItemIds)
        // Order follows whatever the feed items API returns, not response.feedItemIds.
        return getFeedItemsWithIdsApi.fetch(feedItemsInput).users
    }
}
