/*
 * Sends a POST that sets whether a user follows a tag; the response is ignored, so only an
 * exception thrown by the client signals failure.
 */
package app.api.tags

import app.api.tags.SetTagFollowApi.Input
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod as Method
import e.a.a.b.e.network.HttpClient.Request

class FollowTagApi(private val connection: HttpClient) : SetTagFollowApi {

    data class FollowTagRequest(val input: Input) : Request {

        override val endpoint: String
            get() = "/users/${input.userId}/followTag"
        override val method: Method
            get() = HttpClient.HttpMethod.POST
        /**
         * The tag and value come straight from the input; a null value is kept as an entry with a
         * null value.
         */
        override val formFields: Map<String, Any?>
            get() = mapOf("tag" to input.tagName, "value" to input.value)

        override fun toString(): String = "Request(input=$input)"
    }

    override suspend fun fetch(input: Input) {
        connection.execute(FollowTagRequest(input))
    }
}
