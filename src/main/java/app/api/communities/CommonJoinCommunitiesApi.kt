/*
 * Joins a user to communities with one POST to that user's communities path, passing the input's
 * communityIds as the communityIds form field; the reply is discarded.
 */
package app.api.communities

import e.a.a.b.e.network.HttpClient

class CommonJoinCommunitiesApi(
    private val connection: HttpClient,
):CommunitiesByIdsApi {

    data class Request(private val input: CommunitiesByIdsApi.Input):HttpClient.Request{
        override val endpoint = "/users/${input.userId}/communities"

        override val method = HttpClient.HttpMethod.POST

        override val formFields = mapOf("communityIds" to input.communityIds)
    }

    override suspend fun fetch(input: CommunitiesByIdsApi.Input) {
        connection.execute(Request(input))
    }
}
