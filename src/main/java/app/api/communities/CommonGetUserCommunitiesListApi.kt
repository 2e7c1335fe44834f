/*
 * Fetches the communities one user belongs to: fetch puts the input's userId into the path of a
 * GET request, executes it, and returns the links decoded from the string reply.
 */
package app.api.communities

import app.model.Link
import app.model.Linked
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

class CommonGetUserCommunitiesListApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Linked>
) :UserCommunitiesApi {

    class GetUserCommunitiesListRequest(private val input: UserCommunitiesApi.Input) :
        HttpClient.Request {
        /**
         * CommonJoinCommunitiesApi sends a POST to this same path to join communities.
         */
        override val endpoint = "/users/${input.userId}/communities"

        override val method = HttpClient.HttpMethod.GET
    }

    override suspend fun fetch(input: UserCommunitiesApi.Input): List<Link> {
        val get = GetUserCommunitiesListRequest(input)

        val json = connection.execute(get) as String

        return parser.decode(json).links
    }
}
