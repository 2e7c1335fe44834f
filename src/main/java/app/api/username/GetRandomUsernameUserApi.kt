/*
 * Asks the server for a generated username. fetch ignores its Unit input, sends one fixed GET
 * request with no headers, query or form data, and decodes the reply into a RandomUsername.
 */
package app.api.username

import app.model.RandomUsername
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

internal class GetRandomUsernameUserApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<RandomUsername>,
) : RandomUsernameUseCase {

    override suspend fun fetch(input: Unit): RandomUsername {
        val response = connection.execute(RandomUsernameRequest)
        return parser.decode(response)
    }

    /**
     * An object fits because the request carries no per-call data, so one shared instance serves
     * every call.
     */
    private object RandomUsernameRequest : HttpClient.Request {
        override val method = HttpClient.HttpMethod.GET
        override val headers: Map<String, String> = emptyMap()
        override val queryParams: Map<String, Any> = emptyMap()
        override val formFields: Map<String, Any> = emptyMap()
        override val endpoint get() = "/users/randomUsername"
    }
}
