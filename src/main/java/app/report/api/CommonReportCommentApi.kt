/*
 * Reports a comment: fetch builds a Request from the input's user and comment ids and passes it to
 * the HttpClient, which reads the endpoint, method and field maps from the Request.
 */
package app.report.api

import e.a.a.b.e.network.HttpClient

class CommonReportCommentApi(val connection: HttpClient) : CommentAction {

    override suspend fun fetch(input: CommentAction.Input) {
        connection.execute(Request(input.userId, input.commentId))
    }

    data class Request(val userId: String, val commentId: String) :
        HttpClient.Request {

        override val endpoint: String = "/users/$userId/reportComment"

        override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.POST

        override val headers: Map<String, String>
            get() = mapOf()

        /**
         * The reason is fixed, so every comment report sends the same text whatever the input.
         */
        override val formFields: Map<String, Any> = mapOf(
            "commentId" to commentId,
            "reason" to "Inappropriate content"
        )

        override val queryParams: Map<String, Any?>
            get() = mapOf()
    }
}
