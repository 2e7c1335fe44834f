package com.evnofen.common.dependencies.notifications.thirdparty

import com.google.firebase.messaging.FirebaseMessaging

/**
 * Asks Firebase for the current registration token and hands it to the instance's callback.
 */
class TokenRequestRunnable(
    private val firebaseInstance: FirebaseNotificationTokenRepository.FirebaseInstance
) : Runnable {
    override fun run() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            firebaseInstance.callback?.invoke(token)
        }
    }
}
