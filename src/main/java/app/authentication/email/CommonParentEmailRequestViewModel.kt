/*
 * Parent-email form that fixes the type to ParentEmail and sends the email through the
 * notification permissions API. After that call it dispatches ControlSubmitted, before the base
 * class dispatches Success.
 */
package app.authentication.email

import app.device.util.Clock
import app.feed.action.ControlEvent
import app.feed.state.EmailType
import app.feed.state.MainState
import app.common.notifications.permissions.SquadApi as NotificationPermissionsApi
import app.squad.SquadApi
import e.a.a.b.a.g.filters.PostingUserQuery
import e.a.a.b.e.store.StoreApi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal class CommonParentEmailRequestViewModel(
    store: StoreApi<MainState>,
    query: PostingUserQuery,
    validationRepository: SquadApi,
    private val userPermissionsRepository: NotificationPermissionsApi,
    calendarUtils: Clock,
    scope: CoroutineScope,
    context: CoroutineContext
) : CommonEmailViewModel(
    store = store,
    validationRepository = validationRepository,
    calendarUtils = calendarUtils,
    query = query,
    scope = scope,
    context = context
) {
    /**
     * The base class keeps its store private, so this class holds its own reference for
     * dispatching.
     */
    private val emailStore: StoreApi<MainState> = store

    override val type: EmailType
        get() = EmailType.ParentEmail

    override suspend fun sendEmail(user: String, email: String) {
        // A single permission name is passed along with the user and email.
        val childTo = listOf("sendPushNotification")
        userPermissionsRepository.joinSquad(user, email, childTo)

        // Reached only when joinSquad returns without throwing.
        val control = ControlEvent.ControlSubmitted
        emailStore.dispatch(control)
    }
}
