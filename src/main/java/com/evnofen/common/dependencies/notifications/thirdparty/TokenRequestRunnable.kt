package com.evnofen.common.dependencies.notifications.thirdparty

import fcm.FcmTokenServer

/**
 * Asks the token server for the current registration token and hands it to the instance's callback.
 * Google's token server can't be reached here: its stand-in, fcm.FcmTokenServer, answers.
 */
class TokenRequestRunnable(
    private val firebaseInstance: FirebaseNotificationTokenRepository.FirebaseInstance
) : Runnable {
    override fun run() {
        // When no callback is set yet, the fetched token is dropped and nothing is delivered.
        firebaseInstance.callback?.invoke(FcmTokenServer.fetchToken())
    }
}
