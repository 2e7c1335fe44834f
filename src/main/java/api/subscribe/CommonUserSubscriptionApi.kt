/*
 * Sends a POST that sets whether one user follows another. fetch wraps the input in a Request and
 * hands it to the HttpClient. The caller's own id goes in the path, and the target id and value go
 * in the form body.
 */
package api.subscribe

import e.a.a.b.e.network.HttpClient

class CommonUserSubscriptionApi(
    private val connection: HttpClient
) : SetFollowApi {

    override suspend fun fetch(input: SetFollowApi.Input) {
        // Whatever execute returns is ignored, so this call yields only Unit.
        connection.execute(Request(input))
    }

    data class Request(
        private val input: SetFollowApi.Input
    ) : HttpClient.Request {
        override val endpoint = "/users/${input.ownUserId}/followUser"
        override val queryParams: Map<String, Any> = emptyMap()
        override val formFields: Map<String, Any> = mapOf(
            "userId" to input.followUserId,
            "value" to input.value
        )
        override val method = HttpClient.HttpMethod.POST
        override val headers = emptyMap<String, String>()
    }

}
