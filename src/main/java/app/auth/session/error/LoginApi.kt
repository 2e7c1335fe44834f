/*
 * Logs a user in by posting the username and password as form fields to /users/login and decoding
 * the string reply into an Identity. On failure, the caught throwable's message is treated as an
 * error body. It is decoded as a SessionError and thrown again inside SessionException.
 * Cancellation, and failures whose message is null or empty, are rethrown unchanged.
 */
package app.auth.session.error

import app.model.Identity
import app.model.SessionError
import e.a.a.b.e.network.Fetcher
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder
import kotlin.coroutines.cancellation.CancellationException

class LoginApi(
  private val connection: HttpClient,
  private val loggedUserParser: ResponseDecoder<Identity>,
  private val sessionErrorParser: ResponseDecoder<SessionError>
): Fetcher<LoginApi.Input, Identity> {
  data class Request(
    private val username: String,
    private val password: String
  ): HttpClient.Request {
    override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.POST
    override val endpoint: String = "/users/login"
    override val queryParams: Map<String, Any> = emptyMap()
    override val headers: Map<String, String> = emptyMap()
    /**
     * Credentials travel only in form fields, while query parameters and headers stay empty.
     */
    override val formFields: Map<String, Any> = mapOf(
      "username" to username,
      "password" to password
    )
  }

  data class Input(
    val username: String,
    val password: String
  )

  override suspend fun fetch(
    input: Input
  ): Identity {
    try {
      val apiRequest = Request(
        username = input.username,
        password = input.password
      )

      val apiResult = connection.execute(apiRequest) as String
      return loggedUserParser.decode(apiResult)
    } catch (throwable: Throwable) {
      val result = throwable.message
      // Cancellation is rethrown as is, so stopping the coroutine never turns into a login error.
      if (throwable is CancellationException || result.isNullOrEmpty()) {
        throw throwable
      } else {
        val cause = sessionErrorParser.decode(result)
        throw SessionException(cause)
      }
    }
  }
}
