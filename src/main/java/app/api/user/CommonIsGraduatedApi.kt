/*
 * Asks the server about one user with a GET on the graduated path and decodes the reply as
 * Following; the request carries no headers, query parameters or form fields.
 */
package app.api.user

import app.model.Following
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

class CommonIsGraduatedApi(private val connection: HttpClient,
                           private val parser: ResponseDecoder<Following>) :
        GetUserSettingsApi {


    override suspend fun fetch(input: GetUserSettingsApi.Input): Following {
        val response = connection.execute(Request(input))
        // The decoded value is returned directly, with no pull step like the feed calls.
        return parser.decode(response)
    }

    data class Request(private val input: GetUserSettingsApi.Input) : HttpClient.Request {
        override val endpoint: String = "/users/${input.userId}/graduated"
        override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.GET

        override val headers: Map<String, String> get() = emptyMap()
        override val queryParams: Map<String, Any?> get() = emptyMap()
        override val formFields: Map<String, Any?> get() = emptyMap()
    }
}
