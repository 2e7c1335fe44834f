/*
 * Searches users by sending a partial username as the partialUsername form field to /users/search
 * and decoding the string reply into Profiles.
 */
package app.search2

import app.model.Profiles
import e.a.a.b.e.network.Fetcher
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

class CommonSearchUsersApi(
  private val connection: HttpClient,
  private val parser: ResponseDecoder<Profiles>
): Fetcher<String, Profiles> {
  data class Request(
    private val partialUsername: String
  ): HttpClient.Request {
    override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.POST
    override val endpoint: String = "/users/search"
    override val queryParams: Map<String, Any> = emptyMap()
    override val headers: Map<String, String> = emptyMap()
    override val formFields: Map<String, Any> = mapOf(
      "partialUsername" to partialUsername
    )
  }

  override suspend fun fetch(username: String): Profiles {
    val apiRequest = Request(
      partialUsername = username
    )

    // Unlike the session calls, no error mapping happens here, so any failure from execute, the
    // cast or decode reaches the caller unchanged.
    val apiResult = connection.execute(apiRequest) as String
    return parser.decode(apiResult)
  }
}
