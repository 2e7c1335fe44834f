/*
 * Reports a feed item: fetch copies the input's user id, item id and optional timestamp into a
 * Request. The HttpClient then POSTs it as form fields to a path built from the user id.
 */
package app.report.api

import e.a.a.b.e.network.HttpClient

class CommonReportFeedItemApi(val connection: HttpClient) : FeedItemAction {

    override suspend fun fetch(input: FeedItemAction.Input) {
        connection.execute(Request(input.userId, input.feedItemId, input.timestamp))
    }

    data class Request(
        val userId: String,
        val feedItemId: String,
        val timestamp: String?
    ) :
        HttpClient.Request {

        override val endpoint: String = "/users/$userId/reportFeedItem"

        override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.POST

        override val headers: Map<String, String>
            get() = mapOf()

        override val formFields: Map<String, Any> = mapOf(
            "feedItemId" to feedItemId,
            "reason" to "Inappropriate content",
            "timestamp" to (timestamp ?: "")
        )

        override val queryParams: Map<String, Any?>
            get() = mapOf()
    }
}
