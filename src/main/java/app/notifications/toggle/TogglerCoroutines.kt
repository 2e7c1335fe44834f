package app.notifications.toggle

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine the token callback launches when push is turned off: unsubscribes that token. */
class TokenCoroutine(private val handler: TokenHandler, private val token: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The token is fixed at construction, so the one the callback received is the one
     * unsubscribed.
     */
    override suspend fun invoke(scope: CoroutineScope) = handler.toggler.disableNotifications(token)
}

/** The coroutine launched once the system permission is granted: runs the enable flow. */
class NotificationsEnabledCoroutine(private val callback: PermissionGrantedCallback, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes no token; the enable flow runs without arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) = callback.toggler.enableNotifications()
}
