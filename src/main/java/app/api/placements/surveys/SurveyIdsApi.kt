/*
 * Fetches placement ids for a platform with a GET to /users/placement-ids and decodes the reply
 * into Counts. Only the user's platform is sent; the userId is not read.
 */
package app.api.placements.surveys

import e.a.a.b.e.network.Fetcher
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder
import app.auth.kws.platformuser.PlatformUser
import app.model.Counts

class SurveyIdsApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Counts>
) : Fetcher<PlatformUser, Counts> {
    override suspend fun fetch(user: PlatformUser): Counts {
        // Request is a data class holding only the platform, so users on the same platform produce
        // equal requests.
        val request = Request(user.platform.toString())
        return parser.decode(connection.execute(request))
    }

    data class Request(val platform: String) : HttpClient.Request {

        override val method = HttpClient.HttpMethod.GET
        override val headers get() = emptyMap<String,String>()
        private val path = "/users/placement-ids"
        override val endpoint get() = path
        private val params: Map<String, Any> = mapOf("platform" to platform)

        override val formFields get() = emptyMap<String,Any>()
        override val queryParams get() = params

    }
}
