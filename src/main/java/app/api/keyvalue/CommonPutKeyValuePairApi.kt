/*
 * Sets the value under one key for a user with a PUT to /users/{userId}/kv/{key}, sending only
 * value as a form field. The response is ignored, and any failure from execute propagates
 * unchanged.
 */
package app.api.keyvalue

import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod

class CommonPutKeyValuePairApi(
    private val connection: HttpClient,
) : UserValueApi {

    data class Request(
        val input: UserValueApi.Input,
    ) : HttpClient.Request {
        override val endpoint = "/users/${input.userId}/kv/${input.key}"
        override val method = HttpMethod.PUT
        override val headers = emptyMap<String, String>()
        override val queryParams = emptyMap<String, Any>()
        override val formFields = mapOf("value" to input.value)
    }

    override suspend fun fetch(input: UserValueApi.Input) {
        connection.execute(Request(input))
    }
}
