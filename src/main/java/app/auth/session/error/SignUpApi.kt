/*
 * Registers a user by posting the username, the password, the current time zone id and an optional
 * moderation token to /users, then decoding the string reply into an Identity. The time zone is
 * read from TimeZoneSource on each fetch call rather than kept in a field. Errors take the same
 * path as login: a non-empty throwable message is decoded as a SessionError and thrown inside
 * SessionException, while cancellation and empty messages pass through unchanged.
 */
package app.auth.session.error

import app.device.util.TimeZoneSource
import app.model.Identity
import app.model.SessionError
import e.a.a.b.e.network.Fetcher
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder
import kotlin.coroutines.cancellation.CancellationException

class SignUpApi(
  private val connection: HttpClient,
  private val timeZoneUtils: TimeZoneSource,
  private val loggedUserParser: ResponseDecoder<Identity>,
  private val sessionErrorParser: ResponseDecoder<SessionError>
): Fetcher<SignUpApi.Input, Identity> {
  data class Request(
    private val username: String,
    private val password: String,
    private val timeZone: String,
    private val moderationToken: String?
  ): HttpClient.Request {
    override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.POST
    override val endpoint: String = "/users"
    override val queryParams: Map<String, Any> = emptyMap()
    override val headers: Map<String, String> = emptyMap()

    /**
     * A new map is built on each read, and "token" is added only when a token was given, so a null
     * token leaves the key out rather than sending null.
     */
    override val formFields: Map<String, Any>
      get() {
        val formFieldsMap = hashMapOf<String, Any>(
          "username" to username,
          "password" to password,
          "timeZone" to timeZone
        )

        if (moderationToken != null) {
          formFieldsMap["token"] = moderationToken
        }

        return formFieldsMap
      }
  }

  data class Input(
    val username: String,
    val password: String,
    val moderationToken: String?
  )

  override suspend fun fetch(
    input: Input
  ): Identity {
    try {
      val currentTimeZoneId = timeZoneUtils.timeZoneId
      val apiRequest = Request(
        username = input.username,
        password = input.password,
        timeZone = currentTimeZoneId,
        moderationToken = input.moderationToken
      )

      val apiResult = connection.execute(apiRequest) as String
      return loggedUserParser.decode(apiResult)
    } catch (throwable: Throwable) {
      // This check comes first, so cancellation is rethrown before its message is looked at.
      if (throwable is CancellationException) throw throwable
      val result = throwable.message
      if (result.isNullOrEmpty()) {
        throw throwable
      } else {
        val cause = sessionErrorParser.decode(result)
        throw SessionException(cause)
      }
    }
  }
}
