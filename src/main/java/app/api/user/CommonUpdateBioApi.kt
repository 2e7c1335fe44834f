/*
 * Updates a user's profile bio with a PUT form request and decodes the reply into a Permalink.
 * fetch builds a Request from the input and the HTTP client executes it. The string body then goes
 * to the injected decoder.
 */
package app.api.user

import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder
import app.model.Permalink

internal class CommonUpdateBioApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Permalink>
) : SetUserBioApi {

    override suspend fun fetch(input: SetUserBioApi.Input): Permalink {
        // The reply must be a String; a different result type throws ClassCastException here, so
        // the decoder never runs.
        val response = connection.execute(Request(input)) as String

        return parser.decode(response)
    }

    class Request(
        val input: SetUserBioApi.Input
    ) : HttpClient.Request {

        override val endpoint = "/users/${input.userId}/profileBio"

        override val method = HttpClient.HttpMethod.PUT


        /**
         * Built once when the Request is constructed, unlike headers and queryParams, which return
         * a fresh empty map on each read.
         */
        override val formFields = mapOf(
            "bio" to input.bio,
        )

        override val headers
            get() = emptyMap<String, String>()

        override val queryParams
            get() = emptyMap<String, Any?>()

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
