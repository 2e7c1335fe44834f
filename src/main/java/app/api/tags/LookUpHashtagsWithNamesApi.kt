/*
 * Looks up several hashtags by name in one POST request and decodes the response into Scores,
 * implementing GetHashtagsApi.
 */
package app.api.tags

import app.model.Scores
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod as Method
import e.a.a.b.e.network.HttpClient.Request
import e.a.a.b.e.network.ResponseDecoder

class LookUpHashtagsWithNamesApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Scores>
) : GetHashtagsApi {

    data class LookUpHashtagsRequest(val input: GetHashtagsApi.Input) : Request {

        override val endpoint: String
            get() = "/tags/lookUp"
        override val method: Method
            get() = HttpClient.HttpMethod.POST
        /**
         * The whole tags collection from the input is sent under a single "tags" field; how it is
         * encoded is left to the HTTP client.
         */
        override val formFields: Map<String, Any?>
            get() = mapOf("tags" to input.tags)

        override fun toString(): String = "Request(input=$input)"
    }

    override suspend fun fetch(input: GetHashtagsApi.Input): Scores {
        return parser.decode(connection.execute(LookUpHashtagsRequest(input)))
    }
}
