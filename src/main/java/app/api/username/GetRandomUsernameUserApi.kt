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
     * This is a singleton because the request takes no input; every call reuses the same stateless
     * object.
     */
    private object RandomUsernameRequest : HttpClient.Request {
        private val method = HttpClient.HttpMethod.GET
        override fun getHeaders(): Map<String, String> = emptyMap()
        override fun getQueryParams(): Map<String, Any> = emptyMap()
        override fun getFormFields(): Map<String, Any> = emptyMap()
        /**
         * Returns the literal GET instead of the private field, which holds the same value.
         */
        override fun getMethod() = HttpClient.HttpMethod.GET
        override fun getEndpoint() = "/users/randomUsername"
    }
}
