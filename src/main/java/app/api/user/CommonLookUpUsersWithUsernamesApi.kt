/*
 * Looks up profiles by username with one POST to /users/lookUpByUsername, decoding the reply into
 * Profiles; it mirrors the id lookup apart from endpoint and field name.
 */
package app.api.user

import app.model.Profiles
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

class CommonLookUpUsersWithUsernamesApi(private val connection: HttpClient,
                                        private val parser: ResponseDecoder<Profiles>) : GetUsersByNamesApi {

    override suspend fun fetch(input: GetUsersByNamesApi.Input): Profiles {
        val response = connection.execute(Request(input))
        return parser.decode(response)
    }

    data class Request(private val input: GetUsersByNamesApi.Input) : HttpClient.Request {
        override val endpoint: String = "/users/lookUpByUsername"
        override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.POST
        /**
         * Set once at construction; all usernames go under a single usernames field, with encoding
         * left to HttpClient.
         */
        override val formFields: Map<String, Any?> = mapOf("usernames" to input.usernames)

        override val headers: Map<String, String> get() = emptyMap()
        override val queryParams: Map<String, Any?> get() = emptyMap()
    }
}
