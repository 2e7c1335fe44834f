/*
 * Sets a user's email address with a PUT form request to that user's email endpoint. fetch
 * executes the Request and ignores the reply, so callers receive Unit and no body.
 */
package app.api.user

import app.api.user.SetUserEmailApi.Input
import e.a.a.b.e.network.HttpClient

internal class CommonUpdateUserEmailApi(
    private val connection: HttpClient
) : SetUserEmailApi {

    override suspend fun fetch(input: Input) {
        connection.execute(Request(input))
    }

    class Request(
        val input: Input
    ) : HttpClient.Request {

        /**
         * The path is built from userId exactly as the input holds it, with no encoding applied
         * here.
         */
        override val endpoint = "/users/${input.userId}/email"


        override val formFields = mapOf(
            "email" to input.email,
        )

        override val method = HttpClient.HttpMethod.PUT

        override val headers
            get() = emptyMap<String, String>()

        override val queryParams
            get() = emptyMap<String, Any?>()

        /**
         * Equality and hash follow input alone, which keeps equals and hashCode consistent.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is Request && input == other.input
        }

        override fun hashCode(): Int {
            return input.hashCode()
        }

        override fun toString(): String {
            return "Request(input=$input)"
        }
    }
}
