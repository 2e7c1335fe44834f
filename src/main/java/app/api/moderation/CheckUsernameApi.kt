/*
 * Checks a username by POSTing it as a form field to /users/checkUsername and decoding the reply
 * into Toggles with the injected decoder.
 */
package app.api.moderation

import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder
import app.model.Toggles

class CheckUsernameApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Toggles>,
) : PlatformResolver {

    override suspend fun fetch(username: String): Toggles {
        val request = Request(username)
        return parser.decode(connection.execute(request))
    }

    data class Request(val username: String) : HttpClient.Request {

        override val method = HttpClient.HttpMethod.POST
        override val headers get() = emptyMap<String,String>()
        private val path = "/users/checkUsername"
        override val endpoint get() = path
        /**
         * The username is sent in the form body, not the query string, so queryParams stays empty.
         */
        private val params: Map<String, Any> = mapOf("username" to username)

        override val formFields get() = params
        override val queryParams get() = emptyMap<String,Any>()

    }
}
