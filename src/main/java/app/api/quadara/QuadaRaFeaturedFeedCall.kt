/*
 * Loads the featured feed configuration with a fixed GET to /config/quadaRaFeaturedFeed and
 * decodes the text response into Tagged. The request takes no input, so it is a singleton object
 * shared by every call. The Unit-taking fetch just forwards to fetchFeaturedFeed.
 */
package app.api.quadara

import app.model.Tagged
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod
import e.a.a.b.e.network.ResponseDecoder

class QuadaRaFeaturedFeedCall(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Tagged>,
) : QuadaRaFeaturedApi {

    object FeaturedFeedRequest : HttpClient.Request {
        override val endpoint: String = "/config/quadaRaFeaturedFeed"
        override val method: HttpMethod = HttpMethod.GET
        override val headers: Map<String, String> = emptyMap()
        override val queryParams: Map<String, Any> = emptyMap()
        override val formFields: Map<String, Any> = emptyMap()
    }

    suspend fun fetchFeaturedFeed(): Tagged {
        // Fails with ClassCastException if the client returns a non-String body.
        val response = connection.execute(FeaturedFeedRequest) as String
        return parser.decode(response)
    }

    // The input carries nothing; delegates to the parameterless fetch.
    override suspend fun fetch(input: Unit): Tagged = fetchFeaturedFeed()
}
