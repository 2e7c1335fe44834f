package app.api.feeditems

import app.model.User
import app.model.UserContext
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

/**
 * Fetches one feed item by id over GET and returns the decoded user with its profile filled in
 * from the response's lookup map.
 */
class GetFeedItemByIdApi(private val connection: HttpClient,
                        private val parser: ResponseDecoder<UserContext>
) : FeedItemApi {
    override suspend fun call(input: FeedItemInput): User {
        // The cast fails with ClassCastException if execute returns anything other than a String.
        val json = connection.execute(Request(input)) as String
        val response = parser.decode(json)
        // attach the profile looked up by the item's key
        response.user.profile = response.usersById[response.user.bio]
        return response.user
    }

    data class Request(val input: FeedItemInput) : HttpClient.Request {
        override fun formFields(): Map<String, Any> = emptyMap()
        override fun method(): HttpClient.HttpMethod = HttpClient.HttpMethod.GET
        /**
         * The item id goes straight into the path, so the request body, headers and query stay
         * empty.
         */
        override fun path(): String = "/feedItems/${input.feedItemId}"
        override fun headers(): Map<String, String> = emptyMap()
        override fun queryParams(): Map<String, Any> = emptyMap()
    }
}
