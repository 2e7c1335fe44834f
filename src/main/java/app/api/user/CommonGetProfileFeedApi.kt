/*
 * Requests one page of a user's profile feed as a GET, with the same flow as the liked feed call:
 * execute, decode into UsersResponse, call pull on users with usersById, then return the response.
 */
package app.api.user

import app.model.UsersResponse
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder
import app.util.pull

class CommonGetProfileFeedApi(private val connection: HttpClient,
                              private val parser: ResponseDecoder<UsersResponse>) :
        GetUserFeedApi {

    override suspend fun fetch(input: GetUserFeedApi.Input): UsersResponse {
        val response = connection.execute(Request(input))
        return parser.decode(response).also {
            it.users.pull(it.usersById)
        }
    }

    /**
     * Because Request is a data class over input, two Requests with equal inputs are equal.
     */
    data class Request(private val input: GetUserFeedApi.Input) : HttpClient.Request {
        override val endpoint: String = "/users/${input.userId}/profileFeed"
        override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.GET

        override val headers: Map<String, String> get() = emptyMap()

        // "lastId" is only sent when a previous page exists
        override val queryParams: Map<String, Any?> get() {
            // A new HashMap is built on each read, with limit and forward always present.
            val params = hashMapOf<String, Any?>("limit" to input.limit,
                    "forward" to input.forward)
            input.lastId?.let { params["lastId"] = it }
            return params
        }

        override val formFields: Map<String, Any?> get() = emptyMap()
    }
}
