/*
 * Fetches a user's placement ids with a GET to /users/{userId}/placement-ids, sending the user's
 * platform as a query parameter and decoding the reply into Countable with the injected decoder.
 */
package app.api.placements.ads

import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder
import app.client.shared.common.usecases.api.placements.NonZeroPlacementFetcher
import app.auth.kws.platformuser.PlatformUser
import app.model.Countable

class UserPlacementIdsApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Countable>
) : NonZeroPlacementFetcher
{
    override suspend fun fetch(user: PlatformUser): Countable {
        // The platform is sent as its toString text, so changing that text changes the query value
        // the server receives.
        val request = Request(user.platform.toString(), user.userId)
        return parser.decode(connection.execute(request))
    }

    data class Request(val platform: String, val userId: String) : HttpClient.Request {

        override val method = HttpClient.HttpMethod.GET
        override val headers get() = emptyMap<String,String>()
        /**
         * The userId is put into the path as given, and the path and params are fixed when the
         * request is built.
         */
        private val path = "/users/${userId}/placement-ids"
        override val endpoint get() = path
        private val params: Map<String, Any> = mapOf("platform" to platform)

        override val formFields get() = emptyMap<String,Any>()
        override val queryParams get() = params

    }

}
