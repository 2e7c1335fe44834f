/*
 * Reads a user's parental permissions with a GET and turns the response into Flags. fetch sends a
 * PermissionsRequest with no headers, query parameters or form fields. It then passes whatever
 * execute returns straight to parser.decode. Errors from either step reach the caller unchanged.
 */
package com.example.app.common.usecases.apis.kws.permissions

import app.auth.kws.logout.Logout
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder
import app.model.Flags

/**
 * Запрос на получение списка родительских разрешений
 *
 * @property connection Соединение
 * @property parser Парсер ответа
 */
class CommonGetParentalPermissionsApi (
        private val connection: HttpClient,
        private val parser: ResponseDecoder<Flags>
) : Logout {
    override suspend fun fetch(args: Logout.Input): Flags {
        return connection
                .execute(PermissionsRequest(args))
                .let(parser::decode)
    }

    /** Запрос на разрешения для родителей */
    private class PermissionsRequest(input: Logout.Input) : HttpClient.Request {
        override val endpoint: String
        override val method = HttpClient.HttpMethod.GET
        override val headers = emptyMap<String, String>()
        override val queryParams = emptyMap<String, Any>()
        override val formFields = emptyMap<String, Any>()

        init {
            // For userId 7 this gives /users/7/permissions, the same path that
            // CommonRequestParentalPermissionsApi sends its PUT to.
            endpoint = "/users/${input.userId}/permissions"
        }
    }
}
