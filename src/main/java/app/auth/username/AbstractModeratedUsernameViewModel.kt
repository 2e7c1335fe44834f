/*
 * Validates usernames in two stages. The first check goes through validationRepository, and only a
 * Valid result leads on to a moderation check through moderationRepository, with Verifying
 * dispatched in between. Each submitText cancels the previous submission's job before launching a
 * new one. Results and failures reach the store as FormEvent dispatches tagged with
 * currentState(). Saving, callbacks and subscriptions stay with the base class.
 */
package app.auth.username

import app.common.moderation.ProfileRepository
import app.device.util.Clock
import app.feed.action.FormEvent
import app.feed.state.MainState
import app.feed.state.UsernameOutputState
import app.squad.SquadApi
import e.a.a.b.e.store.StoreApi
import e.a.a.b.a.g.filters.PostingUserQuery
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class AbstractModeratedUsernameViewModel(
    private val store: StoreApi<MainState>,
    private val validationRepository: SquadApi,
    private val moderationRepository: ProfileRepository,
    calendarUtils: Clock,
    query: PostingUserQuery,
    private val scope: CoroutineScope,
    private val context: CoroutineContext
) : AbstractUsernameViewModel(store, calendarUtils, query, scope, context) {

    /**
     * Job of the latest submitText launch here; it is separate from the base class's private job
     * field, which this class's submitText never touches.
     */
    private var submitJob: Job? = null

    override suspend fun validateUsername(
        input: String
    ): UsernameOutputState {
        // This override feeds the base class submitText, which this class replaces; here it only
        // serves callers of validateUsername.
        return validationRepository.getSquadMembers(input)
    }

    private suspend fun checkRemoteValidation(input: String) {
        // Verifying goes out before the remote call, so the state shows a pending check while
        // getProfile suspends.
        store.dispatch(FormEvent.OutputValidated(currentState(), UsernameOutputState.Verifying))
        try {
            val moderatedResult = moderationRepository.getProfile(input)
            store.dispatch(FormEvent.OutputValidated(currentState(), moderatedResult))
        } catch (throwable: Throwable) {
            // Rethrowing cancellation lets a superseded submission stop without dispatching an
            // error for input that is no longer current.
            if (throwable is CancellationException) throw throwable
            store.dispatch(FormEvent.OutputError(currentState(), throwable))
        }
    }

    // region View Communication
    override fun submitText(
        input: String
    ) {
        submitJob?.cancel()
        submitJob = scope.launch(context) {
            store.dispatch(
                FormEvent.UpdateInput(currentState(), input)
            )

            // Validation (Suspended functions)
            val localValidation = validationRepository.getSquadMembers(input)
            // Example: if the first check returns anything but Valid, such as a length failure,
            // that result is dispatched and moderation is never asked.
            if (localValidation == UsernameOutputState.Valid) {
                checkRemoteValidation(input)
            } else {
                store.dispatch(FormEvent.OutputValidated(currentState(), localValidation))
            }
        }
    }
    // endregion
}
