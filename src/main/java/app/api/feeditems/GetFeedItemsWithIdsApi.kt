/*
 * Looks up several feed items in one POST to /feedItems/lookUp, sending the input's feedItemIds as
 * the form field ids, decodes the reply into a UsersResponse, sets the profile on each of its
 * users and returns the whole response.
 */
package app.api.feeditems

import app.api.feeditems.FeedItemsApi.Input as FeedItemsInput
import app.model.UsersResponse
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

class GetFeedItemsWithIdsApi(private val connection: HttpClient,
                      private val parser: ResponseDecoder<UsersResponse>
) : FeedItemsApi {
    override suspend fun fetch(input: FeedItemsInput): UsersResponse {
        val json = connection.execute(Request(input)) as String
        val response = parser.decode(json)
        // attach to each item the profile looked up by its key
        response.users.map { it.profile = response.usersById[it.bio] }
        return response
    }

    data class Request(val input: FeedItemsInput) : HttpClient.Request {
        val body = mapOf("ids" to input.feedItemIds)
        override val formFields: Map<String, Any> get()= body
        override val method: HttpClient.HttpMethod get()= HttpClient.HttpMethod.POST
        override val endpoint: String get()= "/feedItems/lookUp"
        override val headers: Map<String, String> get()= emptyMap()
        override val queryParams: Map<String, Any> get()= emptyMap()
    }
}
