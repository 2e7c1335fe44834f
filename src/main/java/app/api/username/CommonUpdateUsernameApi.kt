/*
 * Changes a user's username. fetch sends a POST to the user's changeUsername path, with the new
 * username as the only form field. It discards whatever execute returns.
 */
package app.api.username

import e.a.a.b.e.network.HttpClient

internal class CommonUpdateUsernameApi(
    private val connection: HttpClient,
) : RandomUsernameApi {

    override suspend fun fetch(input: RandomUsernameApi.Input) {
        connection.execute(Request(input))
    }

    private data class Request(private val input: RandomUsernameApi.Input) : HttpClient.Request {

        override val method = HttpClient.HttpMethod.POST
        /**
         * For userId "u1" this yields "/users/u1/changeUsername".
         */
        private val path = "/users/${input.userId}/changeUsername"
        private val bodyParams = mapOf(
            "username" to input.username
        )

        override val headers: Map<String, String> = emptyMap()
        override val queryParams: Map<String, Any> = emptyMap()
        override val formFields: Map<String, Any> = bodyParams
        override val endpoint get() = path
    }
}
