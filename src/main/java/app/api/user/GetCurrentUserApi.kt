/*
 * Loads the current user's profile with a bearer token and decodes a successful response into
 * UserProfile. When the client throws, its message is tried as a session-error body, so recognised
 * errors surface as SessionException; anything else is rethrown unchanged.
 */
package app.api.user

import app.api.user.RefreshSessionApi.Input
import app.auth.session.error.SessionException
import app.model.SessionError
import app.model.UserProfile
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod as Method
import e.a.a.b.e.network.HttpClient.Request
import e.a.a.b.e.network.ResponseDecoder

class GetCurrentUserApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<UserProfile>,
    private val errorParser: ResponseDecoder<SessionError>
) : RefreshSessionApi {

    data class GetCurrentUserRequest(val token: String) : Request {
        override val endpoint: String
            get() = "/users/current"
        override val method: Method
            get() = HttpClient.HttpMethod.GET
        override val headers: Map<String, String>
            get() = mapOf("Authorization" to "Bearer $token")

        override fun toString(): String = "Request(token=$token)"
    }

    override suspend fun fetch(input: Input): UserProfile {
        val response = try {
            connection.execute(GetCurrentUserRequest(input.token))
        } catch (exception: Throwable) {
            // A non-empty error body that parses as a session error is rethrown as SessionException
            exception.message?.takeIf { it != "{}" }?.apply {
                // Decode failures are swallowed here; the throw in onSuccess sits outside
                // runCatching, so the SessionException escapes the catch block.
                runCatching {
                    errorParser.decode(this)
                }.onSuccess { throw SessionException(it) }
            }

            // Reached when the message is null, equals "{}", or fails to parse, so the original
            // exception propagates.
            throw exception
        }
        return parser.decode(response)
    }
}
