/*
 * Changes a user's password with a PUT form request whose only field is the new password. fetch
 * copies userId and newPassword from the input into a Request and executes it. It discards
 * whatever the HTTP client returns, so it returns Unit.
 */
package app.api.user

import app.api.user.ChangePasswordApi.Input
import e.a.a.b.e.network.HttpClient

internal class CommonUpdatePasswordApi(
    private val connection: HttpClient
) : ChangePasswordApi {

    override suspend fun fetch(input: Input) {
        connection.execute(Request(input.userId, input.newPassword))
    }

    class Request(
        val userId: String,
        val newPassword: String
    ) : HttpClient.Request {

        override val method = HttpClient.HttpMethod.PUT


        override val endpoint = "/users/$userId/password"


        override val formFields = mapOf(
            "newPassword" to newPassword,
        )

        override val headers
            get() = emptyMap<String, String>()

        override val queryParams
            get() = emptyMap<String, Any?>()

        override fun equals(other: Any?): Boolean {
            // Both fields must match, unlike the other requests here, which compare a single input
            // object.
            return this === other || other is Request && userId == other.userId && newPassword == other.newPassword
        }

        override fun hashCode(): Int {
            // Combines both fields with the usual multiply-by-31 scheme, so equal requests always
            // get equal hashes.
            return userId.hashCode() * 31 + newPassword.hashCode()
        }

        override fun toString(): String {
            return "Request(userId=$userId, newPassword=$newPassword)"
        }
    }
}
