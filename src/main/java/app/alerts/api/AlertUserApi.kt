package app.alerts.api

import app.model.CountHolder
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

/**
 * Counts a user's alerts after lastId, up to limit. The code names no path for this call; the one
 * below is the app's user-scoped style and the backend stand-in serves the same.
 */
class AlertUserApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<CountHolder>
) : PostCommentUseCase {

    /**
     * Nothing is caught here; request and decode failures reach the caller unchanged.
     */
    override suspend fun fetch(input: PostCommentUseCase.Input): CountHolder =
        parser.decode(connection.execute(Request(input)))

    private class Request(input: PostCommentUseCase.Input) : HttpClient.Request {
        override val method = HttpClient.HttpMethod.GET
        override val endpoint = "/users/${input.userId}/alerts/unreadCount"
        // Limit and lastId are each sent only when non-null; with both null the request carries no
        // query parameters.
        override val queryParams: Map<String, Any?> =
            mapOf("limit" to input.limit, "lastId" to input.lastId).filterValues { it != null }
    }
}
