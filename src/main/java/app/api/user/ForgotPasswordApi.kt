/*
 * Requests a password reset by POSTing the username and email from the registration input,
 * ignoring the response.
 */
package app.api.user

import app.api.user.RegisterApi.Input
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod as Method
import e.a.a.b.e.network.HttpClient.Request

class ForgotPasswordApi(private val connection: HttpClient) : RegisterApi {

    class ForgotPasswordRequest(input: Input) : Request {
        override val method = Method.POST
        override val endpoint = "/users/forgotPassword"
        /**
         * Unlike the getter-based requests elsewhere, these fields are built once when the request
         * is created.
         */
        override val formFields: Map<String, Any?> = mapOf(
            "username" to input.username,
            "email" to input.email
        )
    }

    override suspend fun fetch(input: Input) {
        connection.execute(ForgotPasswordRequest(input))
    }
}
