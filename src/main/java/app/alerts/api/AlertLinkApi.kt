package app.alerts.api

import app.model.Alerts
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

/**
 * Fetches a user's alerts after lastId. The code names no path for this call; the one below is the
 * app's user-scoped style and the backend stand-in serves the same.
 */
class AlertLinkApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Alerts>
) : CommentUseCase {

    /**
     * Nothing is caught here; a failed request or a failed decode reaches the caller.
     */
    override suspend fun fetch(input: CommentUseCase.Input): Alerts =
        parser.decode(connection.execute(Request(input)))

    private class Request(input: CommentUseCase.Input) : HttpClient.Request {
        override val method = HttpClient.HttpMethod.GET
        override val endpoint = "/users/${input.userId}/alerts"
        // A null lastId drops the key entirely, so the first request sends no lastId parameter.
        override val queryParams: Map<String, Any?> = mapOf("lastId" to input.lastId).filterValues { it != null }
    }
}
