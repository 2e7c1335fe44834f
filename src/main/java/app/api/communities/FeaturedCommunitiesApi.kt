/*
 * Fetches the featured communities with one fixed GET to /communities/featured/ and decodes the
 * string reply into links; fetch ignores its Unit input and delegates to fetchFeatured.
 */
package app.api.communities

import app.model.Link
import app.model.Linked
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

class FeaturedCommunitiesApi(
    private val connection: HttpClient,
    private val parser:     ResponseDecoder<Linked>,
) : CommunitiesListApi {
    /**
     * One shared instance serves every call, since the request depends on no input.
     */
    object FeaturedCommunitiesRequest  : HttpClient.Request {
        override val endpoint = "/communities/featured/"
        override val method   = HttpClient.HttpMethod.GET
    }

    override suspend fun fetch(input: Unit): List<Link>  = fetchFeatured()

    suspend fun fetchFeatured(): List<Link> {
        val feedRequest = FeaturedCommunitiesRequest
        val json = connection.execute(feedRequest) as String
        return parser.decode(json).links
    }
}
