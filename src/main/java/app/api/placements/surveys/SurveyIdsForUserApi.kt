/*
 * Fetches one user's placement ids with a GET to /users/{userId}/placement-ids, sending the
 * platform as a query parameter and decoding the reply into Counts with the injected decoder.
 */
package app.api.placements.surveys

import e.a.a.b.e.network.Fetcher
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder
import app.auth.kws.platformuser.PlatformUser
import app.model.Counts

class SurveyIdsForUserApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Counts>
) : Fetcher<PlatformUser, Counts> {
    override suspend fun fetch(user: PlatformUser): Counts {
        // Both values come from the PlatformUser: the platform as its toString text, and the
        // userId placed into the path.
        val request = Request(user.platform.toString(), user.userId)
        return parser.decode(connection.execute(request))
    }

    data class Request(val platform: String, val userId: String) : HttpClient.Request {

        override val method = HttpClient.HttpMethod.GET
        override val headers get() = emptyMap<String,String>()
        private val path = "/users/${userId}/placement-ids"
        override val endpoint get() = path
        private val params: Map<String, Any> = mapOf("platform" to platform)

        override val formFields get() = emptyMap<String,Any>()
        override val queryParams get() = params

    }
}
