/*
 * Implements NotificationTokenRepository on Firebase messaging services: onMessage stores the
 * caller's callback on the FirebaseInstance and then schedules a TokenRequestRunnable for that
 * instance on the main looper, so the callback is in place before the runnable runs. The nested
 * FirebaseMessage service only logs incoming messages.
 */
package com.evnofen.common.dependencies.notifications.thirdparty

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mivolor.audacity.common.dependencies.notifications.token.repository.NotificationTokenRepository

/**
 * [FirebaseNotificationTokenRepository] that fetches the stuff through Firebase
 */
class FirebaseNotificationTokenRepository(
    firebaseMessaging: FirebaseMessage,
    private val firebaseInstance: FirebaseInstance
) : NotificationTokenRepository {

    class FirebaseMessage: FirebaseMessagingService() {

        /**
         * Logs the sender, notification and data of every message, and the body only when a
         * notification payload is present.
         */
        override fun onMessageReceived(remoteMessage: RemoteMessage) {
            Log.d("[MYAPP] TokenMessage", "From: ${remoteMessage.from}")

            Log.d("[MYAPP] TokenMessage", "Body${remoteMessage.notification}")

            Log.d("[MYAPP] TokenMessage", "Data${remoteMessage.data}")

            // Check if message contains a notification payload.
            remoteMessage.notification?.let {

                Log.d("[MYAPP] TokenMessage", "Notification Message Body: ${remoteMessage.notification!!.body}")
            }

        }

    }

    class FirebaseInstance : FirebaseMessagingService() {

        var callback: ((String) -> Unit)? = null

    }

    override fun onMessage(callback: (String) -> Unit) {
        // Set before posting, so the runnable, run about 500 ms later on the main thread, sees
        // this callback; a later call replaces it.
        firebaseInstance.callback = callback
        // Hand over to the Firebase instance on the main thread after a short delay
        Handler(Looper.getMainLooper()).postDelayed(TokenRequestRunnable(firebaseInstance), 500)
    }
}
