/*
 * Stores one entry for a user by POSTing key, value, scope and permission as form fields to
 * /users/{userId}/kv. fetch returns nothing on success. On failure it rethrows cancellation
 * untouched, turns a non-empty exception message into a decoded SessionError wrapped in
 * SessionException, and rethrows any other failure as is.
 */
package app.api.keyvalue

import app.auth.session.error.SessionException
import app.model.SessionError
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod
import e.a.a.b.e.network.ResponseDecoder
import kotlin.coroutines.cancellation.CancellationException

class CommonPostKeyValuePairApi(
    private val connection: HttpClient,
    private val sessionErrorParser: ResponseDecoder<SessionError>,
) : UserPreferenceApi {

    data class Request(
        val input: UserPreferenceApi.Input,
    ) : HttpClient.Request {
        override val endpoint = "/users/${input.userId}/kv"
        override val method = HttpMethod.POST
        override val headers = emptyMap<String, String>()
        override val queryParams = emptyMap<String, Any>()
        override val formFields = mapOf(
            "key" to input.key,
            "value" to input.value,
            "scope" to input.scope,
            "permission" to input.permission,
        )
    }

    override suspend fun fetch(input: UserPreferenceApi.Input) {
        try {
            connection.execute(Request(input))
        } catch (e: Throwable) {
            // Cancellation must pass through unchanged so coroutine cancellation keeps working;
            // decoding its message would hide it.
            if (e is CancellationException) throw e
            // A non-empty error message holds the session error body.
            if (e.message != null && e.message!!.isNotEmpty()) {
                val error = sessionErrorParser.decode(e.message!!)
                throw SessionException(error)
            } else {
                throw e
            }
        }
    }
}
