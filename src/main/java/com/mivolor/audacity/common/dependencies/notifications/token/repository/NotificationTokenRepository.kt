package com.mivolor.audacity.common.dependencies.notifications.token.repository

/**
 * Hands out the push token of this install.
 */
interface NotificationTokenRepository {
    /** The callback gets the token once it is known. */
    fun onMessage(callback: (String) -> Unit)
}
