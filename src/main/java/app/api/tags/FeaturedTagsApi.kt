/*
 * Fetches featured tags by sending one fixed GET request through the HTTP client and decoding the
 * response into Scores.
 */
package app.api.tags

import app.model.Scores
import e.a.a.b.e.network.Fetcher
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod as Method
import e.a.a.b.e.network.HttpClient.Request
import e.a.a.b.e.network.ResponseDecoder

class FeaturedTagsApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Scores>
) : Fetcher<Unit, Scores> {

    suspend fun fetchFeaturedTags(): Scores {
        return parser.decode(connection.execute(FeaturedTagsRequest))
    }

    /**
     * Fetcher entry point; the Unit input carries no data, so it only delegates.
     */
    override suspend fun fetch(input: Unit): Scores {
        return fetchFeaturedTags()
    }

    object FeaturedTagsRequest : Request {

        override val endpoint = "/tags/featured"

        override val method = Method.GET
    }
}
