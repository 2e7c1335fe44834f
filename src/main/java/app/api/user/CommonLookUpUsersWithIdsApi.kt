/*
 * Looks up profiles for a set of user ids with one POST to /users/lookUp and decodes the reply
 * into Profiles.
 */
package app.api.user

import app.model.Profiles
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

class CommonLookUpUsersWithIdsApi(private val connection: HttpClient,
                                  private val parser: ResponseDecoder<Profiles>) : GetUsersByIdsApi {

    override suspend fun fetch(input: GetUsersByIdsApi.Input): Profiles {
        val response = connection.execute(Request(input))
        return parser.decode(response)
    }

    data class Request(private val input: GetUsersByIdsApi.Input) : HttpClient.Request {
        override val endpoint: String = "/users/lookUp"
        override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.POST
        /**
         * Set once at construction; the whole userIds value goes under one ids field, and how it
         * is encoded is left to HttpClient.
         */
        override val formFields: Map<String, Any?> = mapOf("ids" to input.userIds)

        override val headers: Map<String, String> get() = emptyMap()
        override val queryParams: Map<String, Any?> get() = emptyMap()
    }
}
