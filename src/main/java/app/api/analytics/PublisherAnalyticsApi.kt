/*
 * Sends a GET to a path built from two entries of the payload map, and reports success once the
 * client call returns. The payload's first element is not used.
 */
package app.api.analytics

import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod

class PublisherAnalyticsApi(private val connection: HttpClient) : FlagUseCase {

    override suspend fun fetch(payload: Pair<String, Map<String, Any?>>): Boolean {
        connection.execute(Request(payload))
        // Returns true whenever execute returns without throwing, and the response is discarded.
        return true
    }

    data class Request(val payload: Pair<String, Map<String, Any?>>) : HttpClient.Request {
        override val method = HttpMethod.GET
        override val endpoint: String get() {
            val feedItemId = payload.second["feedItemID"] as? String
            val modifier = payload.second["modifier"] as? String
            // Absent or non-String values render as the text null. For example, feedItemID "42"
            // and modifier "like" give /feedItems/42/like.
            return "/feedItems/$feedItemId/$modifier"
        }
        override val headers: Map<String, String> get() = emptyMap()
        override val queryParams: Map<String, Any?> get() = emptyMap()
        override val formFields: Map<String, Any?> get() = emptyMap()
    }
}
