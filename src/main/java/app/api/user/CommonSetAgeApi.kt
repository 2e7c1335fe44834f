/*
 * Sends a user's age as a POST form and decodes the reply into a Following. fetch wraps the input
 * in a Request, which gives the HTTP client the endpoint, method and fields. It then passes the
 * string body to the injected decoder.
 */
package app.api.user

import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder
import app.model.Following

internal class CommonSetAgeApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Following>
) : SetUserAgeApi {

    override suspend fun fetch(input: SetUserAgeApi.Input): Following {
        // The cast expects execute to return the body as a String; any other result type throws
        // ClassCastException before decoding starts.
        val response = connection.execute(Request(input)) as String

        return parser.decode(response)
    }

    class Request(
        val input: SetUserAgeApi.Input
    ) : HttpClient.Request {

        override val endpoint = "/users/${input.userId}/age"

        override val method = HttpClient.HttpMethod.POST

        override val formFields = kotlin.collections.mapOf(
            "age" to input.age,
        )

        override val headers
            get() = emptyMap<String, String>()

        override val queryParams
            get() = emptyMap<String, Any?>()

        /**
         * Equality and hash depend only on input, so requests built from equal inputs compare
         * equal.
         */
        override fun equals(other: Any?) = this === other || other is Request && input == other.input

        override fun hashCode() = input.hashCode()

        override fun toString() = "Request(input=$input)"
    }
}
