/*
 * Loads a page of a user's home feed with a GET request and decodes the reply into a
 * UsersResponse. It stores the decoded users in UsersCache before returning the response. Paging
 * goes through query parameters: limit and forward are always sent, lastId only when it is given.
 */
package app.api.user

import app.api.user.GetUserFeedApi.Input
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder
import app.model.UsersResponse
import cache.user.UsersCache

internal class GetHomeFeedApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<UsersResponse>
) : GetUserFeedApi {

    override suspend fun fetch(input: Input) =
        connection.execute(Request(input))
            .let { response -> (response as String).let(parser::decode).also { UsersCache.store(it.users, it.usersById) } }

    class Request(
        val input: Input
    ) : HttpClient.Request {

        override val endpoint = "/users/${input.userId}/homeFeed"

        override val method = HttpClient.HttpMethod.GET

        override val headers
            get() = emptyMap<String, String>()

        /**
         * Rebuilt on every read. For example, with lastId null the map holds only limit and
         * forward; with lastId set it gains a third entry.
         */
        override val queryParams
            get() = hashMapOf(
                "limit" to input.limit,
                "forward" to input.forward
            ).apply {
                input.lastId?.let { put("lastId", it) }
            }

        override val formFields
            get() = emptyMap<String, Any?>()

        override fun equals(other: Any?) = this === other || other is Request && input == other.input

        override fun hashCode() = input.hashCode()

        override fun toString() = "Request(input=$input)"
    }
}
