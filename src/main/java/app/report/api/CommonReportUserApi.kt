/*
 * Reports another user by handing the HttpClient a POST Request, with the reporter's id in the
 * path and the reported user's id in the form body.
 */
package app.report.api

import e.a.a.b.e.network.HttpClient

class CommonReportUserApi(val connection: HttpClient) : ReportUser {

    override suspend fun fetch(input: ReportUser.Input) {
        connection.execute(Request(input.userId, input.reportedUserId))
    }

    data class Request(val userId: String, val reportedUserId: String) :
        HttpClient.Request {

        override val endpoint: String = "/users/$userId/reportUser"

        override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.POST

        override val formFields: Map<String, Any> = mapOf(
            "userId" to reportedUserId,
            "reason" to "Inappropriate content"
        )

        override val headers: Map<String, String>
            get() = mapOf()

        override val queryParams: Map<String, Any?>
            get() = mapOf()
    }

}
