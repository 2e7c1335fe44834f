/*
 * Sends a POST to the user's notifications subscribe path, carrying the push token and platform as
 * form fields. fetch builds a SubscribeRequest from the PlatformLogin input and hands it to the
 * connection. Nothing is returned, and any exception from execute reaches the caller unchanged.
 */
package com.example.app.common.usecases.apis.kws.notifications

import app.auth.kws.login.PlatformLogin
import e.a.a.b.e.network.HttpClient

/**
 * Делает POST запрос к KWS на включение пуш уведомлений для пользователя
 *
 * @property connection Сетевое подключение
 */
class CommonPushSubscribeApi(val connection: HttpClient) : PlatformLogin {
    override suspend fun fetch(input: PlatformLogin.Input) {
        connection.execute(SubscribeRequest(input))
    }

    /** Запрос на подписку токена */
    private class SubscribeRequest(input: PlatformLogin.Input) : HttpClient.Request {
        override val endpoint: String
        override val method = HttpClient.HttpMethod.POST
        override val headers = emptyMap<String, String>()
        override val queryParams = emptyMap<String, Any>()
        override val formFields: Map<String, Any>

        init {
            // The user id is put into the path as is, so an id of 42 gives
            // /users/42/notifications/subscribe.
            endpoint = "/users/${input.userId}/notifications/subscribe"
            formFields = mapOf(
                "token" to input.token,
                "platform" to input.platform
            )
        }
    }
}
