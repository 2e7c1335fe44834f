/*
 * Fetches a page of communities: fetch builds a GET to /communities with the input's limit and
 * forward as query parameters, executes it, and returns the links decoded from the reply.
 */
package app.api.communities

import app.model.Link
import app.model.Linked
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

class CommonGetCommunitiesListApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Linked>
) : FeaturedCommunitiesFeedApi {

    class GetCommunitiesListRequest(private val input: FeaturedCommunitiesFeedApi.Input) :
        HttpClient.Request {
        override val endpoint = "/communities"

        override val method = HttpClient.HttpMethod.GET

        override val queryParams =
            mapOf("limit" to input.limit, "forward" to input.forward)
    }

    override suspend fun fetch(input: FeaturedCommunitiesFeedApi.Input): List<Link> {
        val get = GetCommunitiesListRequest(input)

        // The unchecked cast throws ClassCastException if execute returns anything but a String.
        val json = connection.execute(get) as String

        return parser.decode(json).links
    }
}
