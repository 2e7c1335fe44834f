/*
 * Re-registers a push token: unsubscribes, ignoring failure, then subscribes for the current
 * platform and reports the outcome as a toggle event.
 */
package app.notifications.toggle

import app.feed.action.ControlEvent.ControlToggle

internal suspend fun NotificationsToggler.enableToken(userToken: String, token: String) {
    // First we unsubscribe; a failure here is ignored
    try {
        tokenRepository.unsubscribePush(userToken, token)
    } catch (e: Throwable) {
        // ignored
    }

    // Second we subscribe
    try {
        val platform = platformUtils.platform
        tokenRepository.subscribePush(userToken, token, platform)
        // Set only after subscribePush returns, so a failed subscribe leaves the stored flag
        // unchanged.
        notificationsRepository.userNotifications = true
        store.dispatch(ControlToggle(true, calendarUtils.now()))
    } catch (e: Throwable) {
        store.dispatch(ControlToggle(false, calendarUtils.now()))
        onDismissed?.invoke()
    }
}
