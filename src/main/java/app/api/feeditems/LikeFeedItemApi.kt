package app.api.feeditems

import e.a.a.b.e.network.HttpClient

/**
 * Sends a like value for a feed item on behalf of a user and ignores the response.
 */
class LikeFeedItemApi(private val connection: HttpClient) : FeedItemUserApi {
    override suspend fun call(input: FeedItemUserInput) {
        connection.execute(Request(input))
    }

    data class Request(val input: FeedItemUserInput) : HttpClient.Request {
        /**
         * The acting user's id is part of the path, while the item id and value go in the form
         * body.
         */
        override fun path(): String = "/users/${input.userId}/likeFeedItem"
        val body = mapOf(
            "feedItemId" to input.feedItemId,
            "value" to input.value
        )
        override fun formFields(): Map<String, Any> = body
        override fun method(): HttpClient.HttpMethod = HttpClient.HttpMethod.POST
        override fun headers(): Map<String, String> = emptyMap()
        override fun queryParams(): Map<String, Any> = emptyMap()
    }
}
