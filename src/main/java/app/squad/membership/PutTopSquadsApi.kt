/*
 * Replaces a user's homies list with a PUT that sends the chosen ids as a form field. fetch
 * returns Unit and discards whatever execute returns.
 */
package app.squad.membership

import app.squad.membership.SquadAssignment.Input
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod

class PutTopSquadsApi(
    private val connection: HttpClient
) : SquadAssignment {

    override suspend fun fetch(input: Input) {
        connection.execute(
            Request(input)
        )
    }

    data class Request(private val input: Input) : HttpClient.Request {
        override val method = HttpMethod.PUT
        override val endpoint = "/users/${input.userId}/homies"
        override val headers = emptyMap<String, String>()
        /**
         * The whole squadIds value is sent under the single key ids.
         */
        override val formFields = mapOf("ids" to input.squadIds)
        override val queryParams = emptyMap<String, Any?>()
    }
}
