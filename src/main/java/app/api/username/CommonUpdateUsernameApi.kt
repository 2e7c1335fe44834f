package app.api.username

import e.a.a.b.e.network.HttpClient

internal class CommonUpdateUsernameApi(
    private val connection: HttpClient,
) : RandomUsernameApi {

    override suspend fun call(input: RandomUsernameApi.Input) {
        // The response is discarded, so success is judged only by whether execute throws.
        connection.execute(Request(input))
    }

    private data class Request(private val input: RandomUsernameApi.Input) : HttpClient.Request {

        private val method = HttpClient.HttpMethod.POST
        /**
         * The user id is inserted without encoding, so "/" in it changes the target path.
         */
        private val path = "/users/${input.userId}/changeUsername"
        private val bodyParams = mapOf(
            "username" to input.username
        )

        override fun getHeaders(): Map<String, String> = emptyMap()
        override fun getQueryParams(): Map<String, Any> = emptyMap()
        override fun getFormFields(): Map<String, Any> = bodyParams
        override fun getMethod() = method
        override fun getEndpoint() = path
    }
}
