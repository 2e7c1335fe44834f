/*
 * Asks for parental permissions by sending a PUT to the user's permissions path, with the parent's
 * email and the requested permissions as form fields. If the request fails, fetch tries to read
 * the exception message as an error body and rethrow it as a KwsException. If that cannot be done,
 * the original exception is rethrown.
 */
package com.example.app.common.usecases.apis.kws.permissions

import app.auth.kws.logout.ParentalConsent
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder
import app.auth.kws.error.KwsException
import e.a.a.b.f.c.model.Titled

/**
 * Запрос на включение родительских разрешений
 *
 * @property connection Соединение
 * @property errorParser Парсер ошибки
 */
internal class CommonRequestParentalPermissionsApi(
        private val connection: HttpClient,
        private val errorParser: ResponseDecoder<Titled>
) : ParentalConsent {
    override suspend fun fetch(args: ParentalConsent.Input) {
        try {
            connection.execute(PermissionsUpdateRequest(args))
        } catch (e: Throwable) {
            // A null message skips decoding and rethrows e. A message that errorParser cannot
            // decode also falls back to e. So the caller only ever sees either a KwsException or
            // the original throwable.
            throw e.message
                    ?.let {
                        try {
                            KwsException(
                                    errorParser.decode(it)
                            )
                        } catch (parseError: Throwable) {
                            e
                        }
                    } ?: e
        }
    }

    /** Редактирование родительских разрешений */
    private class PermissionsUpdateRequest(input: ParentalConsent.Input) : HttpClient.Request {
        override val endpoint: String
        override val method = HttpClient.HttpMethod.PUT
        override val headers = emptyMap<String, String>()
        override val queryParams = emptyMap<String, Any>()
        override val formFields: Map<String, Any>

        init {
            endpoint = "/users/${input.userId}/permissions"
            formFields = mapOf(
                    "parentEmail" to input.parentsEmail,
                    "permissions" to input.permissions
            )
        }
    }
}
