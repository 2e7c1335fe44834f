/*
 * Loads the list configuration with a fixed GET to /config/quadaRaList and decodes the text
 * response into Comments. The request depends on no input, so it is one shared object. The
 * Unit-taking fetch from QuadaRaListApi forwards to fetchQuadaRaList.
 */
package app.api.quadara

import app.model.Comments
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod
import e.a.a.b.e.network.ResponseDecoder

class QuadaRaListCall(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Comments>,
) : QuadaRaListApi {

    object QuadaRaListRequest : HttpClient.Request {
        override val endpoint: String = "/config/quadaRaList"
        override val method: HttpMethod = HttpMethod.GET
        override val headers: Map<String, String> = emptyMap()
        override val queryParams: Map<String, Any> = emptyMap()
        override val formFields: Map<String, Any> = emptyMap()
    }

    suspend fun fetchQuadaRaList(): Comments {
        // A non-String result fails this cast before decoding.
        val response = connection.execute(QuadaRaListRequest) as String
        return parser.decode(response)
    }

    // The input carries nothing; delegates to the parameterless fetch.
    override suspend fun fetch(input: Unit): Comments = fetchQuadaRaList()
}
