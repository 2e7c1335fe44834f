/*
 * Fetches one feed item with a GET whose path embeds the input's feedItemId, decodes the reply
 * into a UserContext, fills in the user's profile and returns that user. Request carries no form
 * fields, headers or query parameters.
 */
package app.api.feeditems

import app.api.feeditems.FeedItemApi.Input as FeedItemInput
import app.model.User
import app.model.UserContext
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

class GetFeedItemByIdApi(private val connection: HttpClient,
                        private val parser: ResponseDecoder<UserContext>
) : FeedItemApi {
    override suspend fun fetch(input: FeedItemInput): User {
        // The cast throws ClassCastException when execute returns anything other than a String.
        val json = connection.execute(Request(input)) as String
        val response = parser.decode(json)
        // attach the profile looked up by the item's key
        response.user.profile = response.usersById[response.user.bio]
        return response.user
    }

    data class Request(val input: FeedItemInput) : HttpClient.Request {
        override val formFields: Map<String, Any> get()= emptyMap()
        override val method: HttpClient.HttpMethod get()= HttpClient.HttpMethod.GET
        override val endpoint: String get()= "/feedItems/${input.feedItemId}"
        override val headers: Map<String, String> get()= emptyMap()
        override val queryParams: Map<String, Any> get()= emptyMap()
    }
}
