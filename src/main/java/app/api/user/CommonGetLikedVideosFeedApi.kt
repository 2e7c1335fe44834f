/*
 * Requests one page of a user's liked feed items as a GET and returns the decoded UsersResponse:
 * fetch builds a Request, executes it, decodes the body and calls pull on users with usersById
 * before returning.
 */
package app.api.user

import app.model.UsersResponse
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder
import app.util.pull

class CommonGetLikedVideosFeedApi(private val connection: HttpClient,
                                  private val parser: ResponseDecoder<UsersResponse>) :
        GetUserFeedApi {

    override suspend fun fetch(input: GetUserFeedApi.Input): UsersResponse {
        val response = connection.execute(Request(input))
        // also hands back the decoded object itself, after pull has run on it.
        return parser.decode(response).also {
            it.users.pull(it.usersById)
        }
    }

    data class Request(private val input: GetUserFeedApi.Input) : HttpClient.Request {
        /**
         * Built once from userId when the Request is constructed; the getters below rebuild their
         * maps on every access.
         */
        override val endpoint: String = "/users/${input.userId}/likedFeedItems"
        override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.GET

        override val headers: Map<String, String> get() = emptyMap()

        // "lastId" is only sent when a previous page exists
        override val queryParams: Map<String, Any?> get() {
            val params = hashMapOf<String, Any?>("limit" to input.limit,
                    "forward" to input.forward)
            input.lastId?.let { params["lastId"] = it }
            return params
        }

        override val formFields: Map<String, Any?> get() = emptyMap()
    }
}
