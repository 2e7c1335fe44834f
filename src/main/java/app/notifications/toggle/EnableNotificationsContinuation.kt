package app.notifications.toggle

import app.feed.action.ControlEvent.ControlDismissed
import app.feed.action.ControlEvent.ControlToggle
import kotlinx.coroutines.launch

/**
 * Enabling notifications depends on the user parameters and performs multiple calls to
 * various repositories.
 */

internal suspend fun NotificationsToggler.enableNotifications() {
    val userToken = query.currentUserIdOrEmpty
    try {
        val status = userPermissionsRepository.isSquadMember(userToken)
        notificationsRepository.parentalNotifications = status
        // Null means membership is unknown; this is stored before the check and ends the flow as
        // disabled.
        if (status == null) {
            store.dispatch(ControlToggle(false, calendarUtils.now()))
            onDisabled?.invoke()
            return
        }

        if (status == false) {
            store.dispatch(ControlToggle(false, calendarUtils.now()))
            store.dispatch(ControlDismissed)
            // Returns Unit when no error callback is set.
            return onError?.invoke() ?: Unit
        }

        val profile = query.currentPost
        if (profile?.verifiedBadge == true) {
            val isOnboarded = onboardingRepository.graduatedUserPushEnableAlert
            // Verified users not yet onboarded and with no stored status stop here; the status was
            // just saved, so this holds only when the stored flag stays null.
            if (isOnboarded != true && notificationsRepository.parentalNotifications == null) {
                onCompleted?.invoke()
                return
            }
        }

        // The token arrives by callback, so enabling runs in a new coroutine and its failures are
        // not caught here.
        thirdPartyTokenRepository.onMessage { token ->
            scope.launch(context) {
                enableToken(userToken, token)
            }
        }

    } catch (e: Throwable) {
        store.dispatch(ControlToggle(false, calendarUtils.now()))
        onDismissed?.invoke()
    }
}
