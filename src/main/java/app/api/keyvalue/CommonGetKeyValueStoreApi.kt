/*
 * Reads a user's whole key-value store. fetch builds a GET to /users/{userId}/kv with no headers,
 * query parameters or form fields, runs it on the HttpClient and decodes the response text into
 * Attributed.
 */
package app.api.keyvalue

import app.model.Attributed
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod
import e.a.a.b.e.network.ResponseDecoder

class CommonGetKeyValueStoreApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Attributed>,
) : UserApi {

    data class Request(val input: UserApi.Input) : HttpClient.Request {
        override val endpoint = "/users/${input.userId}/kv"
        override val method = HttpMethod.GET
        override val headers: Map<String, String> = emptyMap()
        override val queryParams: Map<String, Any> = emptyMap()
        override val formFields: Map<String, Any> = emptyMap()
    }

    override suspend fun fetch(input: UserApi.Input): Attributed {
        val request = Request(input)
        // The response must be a String; any other type fails this cast with ClassCastException
        // before decoding.
        return parser.decode(connection.execute(request) as String)
    }
}
