/*
 * Loads the current user's alerts in a coroutine when certain actions pass through, then
 * dispatches the outcome back to the store. dispatch only decides whether to load. fetchAlerts
 * fetches filtered alerts by display name and merges them with the cached unfiltered alerts
 * through addDefaultAlertIfNeeded. It then dispatches Success with the merged list and the
 * response's second value, or Failure.
 */
package app.business.middleware

import app.alerts.repository.ContentRepository
import app.feed.action.AlertAction
import app.feed.action.FormEvent
import app.feed.action.LegacyFormEvent
import e.a.a.b.a.g.filters.PostingUserQuery
import app.feed.state.EmailType
import app.feed.state.MainState
import app.feed.state.UsernameType
import e.a.a.b.e.store.Action
import e.a.a.b.e.store.StoreApi
import middleware.Middleware
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AlertsFetcherMiddleware(
  private val store: StoreApi<MainState>,
  private val query: PostingUserQuery,
  private val alertsRepository: ContentRepository,
  private val scope: CoroutineScope,
  private val context: CoroutineContext
) : Middleware<MainState> {

  override fun dispatch(
    state: MainState,
    action: Action
  ) {
    // A FormEvent.Success triggers a load unless its type is UpdateUsername or CreateUsername. A
    // LegacyFormEvent.Success triggers one only for ParentEmail. Reload always triggers one.
    val loadAlerts = when (action) {
      is FormEvent.Success -> action.type !in listOf(UsernameType.UpdateUsername, UsernameType.CreateUsername)
      is LegacyFormEvent.Success -> action.type == EmailType.ParentEmail
      is AlertAction.Reload -> true
      else -> false
    }

    if (loadAlerts) {
      fetchAlerts()
    }
  }

  fun fetchAlerts() {
    // With no current user or a null display name, nothing is launched and no action is
    // dispatched.
    query.currentUserState?.displayName?.let {
      scope.launch(context) {
        try {
          val alertsResponse = alertsRepository.getFilteredAlerts(it, "")
          // The cache is read from the store reached through query, and a null list counts as
          // empty.
          val cachedAlerts = query.store.state.alertsState.unfilteredAlerts.orEmpty()
          val alerts = alertsRepository.addDefaultAlertIfNeeded(alertsResponse.first, cachedAlerts)

          val successAction = AlertAction.Result.Success(
            alerts,
            alertsResponse.second
          )
          store.dispatch(successAction)
        } catch (t: Throwable) {
          val failureAction = AlertAction.Result.Failure(t)
          store.dispatch(failureAction)
        }
      }
    }
  }
}
