package app.business.middleware

import app.feed.action.AlertAction

/**
 * A convenience class defining the action that will be executed when the
 * middleware decides to fetch the latest number of unread alerts.
 *
 * @param middleware The middleware that owns this job.
 */
internal class UnreadAlertCountFetchJob(
  private val middleware: AlertsEffect,
  private val userId: String
) {
  suspend fun invokeSuspend() {
    try {
      val token = middleware.alertsRepository.token
      // Any failure, including reading the token, dispatches nothing, so the stored unread count
      // stays as it was.
      val count = middleware.alertsRepository.getUnreadAlertsCount(userId, token)
      middleware.store.dispatch(AlertAction.AlertCountUpdated(count))
    } catch (t: Throwable) {
      // Failures are ignored
    }
  }
}
