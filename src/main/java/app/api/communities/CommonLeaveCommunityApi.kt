/*
 * Removes a user from one community by sending a DELETE to the path built from the input's userId
 * and communityId; the reply is not read.
 */
package app.api.communities

import e.a.a.b.e.network.HttpClient

class CommonLeaveCommunityApi(
    private val connection: HttpClient,
) : CommunityUserApi {

    data class Request(private val input: CommunityUserApi.Input): HttpClient.Request {
        override val endpoint = "/users/${input.userId}/communities/${input.communityId}"

        override val method = HttpClient.HttpMethod.DELETE
    }

    override suspend fun fetch(input: CommunityUserApi.Input) {
        connection.execute(Request(input))
    }
}
