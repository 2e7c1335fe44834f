/*
 * Sends a GET to /users/featuredVideo for one page of featured users and decodes the reply into
 * Profiles. Request builds the query parameters from the paging input.
 */
package app.api.featured

import app.api.featured.PagedFeedApi.Input as PagedFeedInput
import app.model.Profiles
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

class FeaturedUsersApi(
        private val connection: HttpClient,
        private val parser: ResponseDecoder<Profiles>
) : PagedFeedApi {

    override suspend fun fetch(input: PagedFeedInput): Profiles {
        val response = connection.execute(Request(input))
        return parser.decode(response)
    }

    data class Request(
            private val input: PagedFeedInput
    ) : HttpClient.Request {
        override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.GET

        override val endpoint: String = "/users/featuredVideo"

        override val headers: Map<String, String>
            get() = emptyMap()

        override val queryParams: Map<String, Any?>
            get() {
                // limit and forward are always put in the map. lastId is added only when non-null,
                // so a request without it carries no lastId key.
                return hashMapOf(
                        "limit" to input.limit,
                        "forward" to input.forward
                ).apply {
                    input.lastId?.let { put("lastId", it) }
                }
            }

        override val formFields: Map<String, Any>
            get() = emptyMap()
    }
}
