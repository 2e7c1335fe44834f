/*
 * Fetches one page of the users that a given user follows, as Profiles. It takes the same Input as
 * the followers call. fetch sends a GET Request and decodes the String response.
 */
package api.subscribers

import app.model.Profiles
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

class GetSubscriptionsApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Profiles>
) : GetFollowersApi {

    override suspend fun fetch(input: GetFollowersApi.Input): Profiles {
        val response = connection.execute(
            Request(input)
        ) as String
        return parser.decode(response)
    }

    data class Request(
        private val input: GetFollowersApi.Input
    ) : HttpClient.Request {
        override val endpoint = "/users/${input.userId}/following"
        /**
         * A null lastId leaves the query empty. Otherwise it is sent unchanged as the single
         * lastId parameter.
         */
        override val queryParams: Map<String, Any> =
            input.lastId?.let {
                mapOf("lastId" to it)
            } ?: emptyMap()
        override val formFields = emptyMap<String, Any>()
        override val method = HttpClient.HttpMethod.GET
        override val headers = emptyMap<String, String>()
    }

}
