/*
 * Reads a user's homies list. fetch builds a Request from its Input, executes it on the injected
 * HttpClient and decodes the result into Profiles.
 */
package app.squad.membership

import app.squad.membership.SquadStatus.Input
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod
import e.a.a.b.e.network.ResponseDecoder
import app.model.Profiles

class GetTopSquadsApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Profiles>
) : SquadStatus {

    override suspend fun fetch(input: Input): Profiles {
        return connection
            .execute(
                Request(input)
            ).let(parser::decode)
    }

    /**
     * Two requests built from equal Inputs compare equal because this is a data class. A userId of
     * 7 gives /users/7/homies.
     */
    data class Request(private val input: Input) : HttpClient.Request {
        override val method = HttpMethod.GET
        override val endpoint = "/users/${input.userId}/homies"
        override val headers = emptyMap<String, String>()
        override val formFields = emptyMap<String, Any?>()
        override val queryParams = emptyMap<String, Any?>()
    }
}
