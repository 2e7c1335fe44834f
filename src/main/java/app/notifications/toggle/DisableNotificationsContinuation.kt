/*
 * Turns push notifications off: the token is unsubscribed first, and only after that succeeds are
 * both stored flags cleared and a toggle-off event dispatched.
 */
package app.notifications.toggle

import app.feed.action.ControlEvent.ControlToggle

internal suspend fun NotificationsToggler.disableNotifications(token: String) {
    val userToken = query.currentUserIdOrEmpty

    try {
        tokenRepository.unsubscribePush(userToken, token)
    } catch (e: Throwable) {
        // A failed unsubscribe leaves the stored flags untouched and reports the toggle as still
        // on.
        store.dispatch(ControlToggle(true, calendarUtils.now()))
        onDismissed?.invoke()
        return
    }

    try {
        notificationsRepository.parentalNotifications = false
        notificationsRepository.userNotifications = false
        store.dispatch(ControlToggle(false, calendarUtils.now()))
    } catch (e: Throwable) {
        store.dispatch(ControlToggle(true, calendarUtils.now()))
        onDismissed?.invoke()
    }
}
