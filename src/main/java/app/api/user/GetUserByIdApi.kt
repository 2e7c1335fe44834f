/*
 * Fetches one user's profile: fetch wraps the input in a GET request, passes it to the HTTP client
 * and decodes the reply into a UserProfile with the injected decoder.
 */
package app.api.user

import app.model.UserProfile
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

internal class GetUserByIdApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<UserProfile>,
) : GetUserApi {

    override suspend fun fetch(input: GetUserApi.Input): UserProfile {
        val response = connection.execute(Request(input))
        return parser.decode(response)
    }

    private data class Request(private val input: GetUserApi.Input) : HttpClient.Request {
        /**
         * The id is concatenated as it is, so userId "42" gives the endpoint "/users/42".
         */
        private val path = "/users/" + input.userId
        override val method = HttpClient.HttpMethod.GET
        override val headers: Map<String, String> = emptyMap()
        override val queryParams: Map<String, Any> = emptyMap()
        override val formFields: Map<String, Any> = emptyMap()
        override val endpoint get() = path
    }
}
