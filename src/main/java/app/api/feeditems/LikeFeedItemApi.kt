/*
 * Records a like on a feed item for a user with a POST to a path that embeds the input's userId,
 * sending feedItemId and value as form fields. The reply is not read; fetch returns Unit once
 * execute completes.
 */
package app.api.feeditems

import app.api.feeditems.FeedItemUserApi.Input as FeedItemUserInput
import e.a.a.b.e.network.HttpClient

class LikeFeedItemApi(private val connection: HttpClient) : FeedItemUserApi {
    override suspend fun fetch(input: FeedItemUserInput) {
        connection.execute(Request(input))
    }

    data class Request(val input: FeedItemUserInput) : HttpClient.Request {
        override val endpoint: String get()= "/users/${input.userId}/likeFeedItem"
        val body = mapOf(
            "feedItemId" to input.feedItemId,
            "value" to input.value
        )
        override val formFields: Map<String, Any> get()= body
        override val method: HttpClient.HttpMethod get()= HttpClient.HttpMethod.POST
        override val headers: Map<String, String> get()= emptyMap()
        override val queryParams: Map<String, Any> get()= emptyMap()
    }
}
