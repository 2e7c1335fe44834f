package com.example.app.common.usecases.apis.kws.notifications

import app.auth.kws.login.TokenLogin
import e.a.a.b.e.network.HttpClient

/**
 * Делает POST запрос к KWS на отключение пуш уведомлений для пользователя
 *
 * @property connection Сетевое подключение
 */
internal class CommonPushUnsubscribeApi(
        private val connection: HttpClient
) : TokenLogin {

    /**
     * Errors from execute propagate unchanged; no response body is read.
     */
    override suspend fun fetch(args: TokenLogin.Input) {
        connection.execute(UnsubscribeRequest(args))
    }

    /** Запрос на отписку токена */
    private class UnsubscribeRequest(input: TokenLogin.Input) : HttpClient.Request {
        override val endpoint: String
        override val method = HttpClient.HttpMethod.POST
        override val headers = emptyMap<String, String>()
        override val queryParams = emptyMap<String, Any>()
        /**
         * Only the token is sent, so just that token is unsubscribed, not every device of the
         * user.
         */
        override val formFields: Map<String, Any> = mapOf(
                "token" to input.token
        )

        init {
            // userId is put into the path as is and must not contain "/".
            endpoint = "/users/${input.userId}/notifications/unsubscribe"
        }
    }
}
