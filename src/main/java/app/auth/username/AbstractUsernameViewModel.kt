/*
 * Base for username onboarding steps that turns view calls into FormEvent dispatches on a shared
 * store, each tagged with the subclass's currentState(). submitText records the input and
 * dispatches the result of the subclass's validateUsername. submit dispatches Start, then either
 * Success followed by the stored validation callback, or Error, depending on how saveUsername
 * ends. Results flow back to the view through a TypeDeltaFinder subscriber registered by
 * setResultCallback, and stop clears the callback and unsubscribes it. The step methods take an
 * optional step and use currentState() when it is null.
 */
package app.auth.username

import app.device.util.Clock
import app.feed.action.FormEvent
import app.feed.delta.TypeDeltaFinder
import app.feed.state.MainState
import app.feed.state.UsernameOutputState
import app.feed.state.UsernameState
import app.feed.state.UsernameType
import e.a.a.b.e.store.StoreApi
import e.a.a.b.a.g.filters.PostingUserQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import subscription.Subscriber
import kotlin.coroutines.CoroutineContext

abstract class AbstractUsernameViewModel(
    private val store: StoreApi<MainState>,
    private val calendarUtils: Clock,
    private val userQuery: PostingUserQuery,
    private val scope: CoroutineScope,
    private val context: CoroutineContext
) : OnboardingStep {

    /**
     * Read anew at every dispatch, so each event carries the step current at that moment.
     */
    abstract fun currentState(): UsernameType

    private var subscriber: Subscriber? = null
    private var usernameCallback: ((sanitizedUsername: String) -> Unit)? = null
    private var submitJob: Job? = null

    // region misc implementations
    override fun setStepEnabled(enabled: Boolean, step: UsernameType?) {
        // Help visibility is the inverse of enabled: disabling shows help and also records
        // HelpViewed, while enabling only hides it.
        store.dispatch(FormEvent.ToggleHelpVisibility(currentState(), !enabled))
        if (!enabled) {
            store.dispatch(FormEvent.HelpViewed(step ?: currentState()))
        }
    }

    override fun startStep(step: UsernameType?) {
        store.dispatch(FormEvent.SubmitTapped(step ?: currentState()))
    }

    override fun completeStep(step: UsernameType?) {
        store.dispatch(FormEvent.ScreenViewed(step ?: currentState()))
    }
    // endregion

    protected abstract suspend fun validateUsername(input: String): UsernameOutputState

    protected abstract suspend fun saveUsername(username: String)

    override fun submitText(
        input: String
    ) {
        // The job for older input is cancelled before the new one starts, so a validation still
        // suspended for stale text is cancelled rather than left to dispatch after newer input.
        submitJob?.cancel()
        submitJob = scope.launch(context) {
            store.dispatch(
                FormEvent.UpdateInput(currentState(), input)
            )

            // Validation (Suspended functions)
            val localValidation = validateUsername(input)
            store.dispatch(FormEvent.OutputValidated(currentState(), localValidation))
        }
    }

    override fun setValidationCallback(callback: (sanitizedUsername: String) -> Unit) {
        usernameCallback = callback
    }

    override fun setResultCallback(callback: (UsernameState) -> Unit) {
        // Each call unsubscribes the stored subscriber before replacing it.
        subscriber?.let { store.unsubscribe(it) }
        // The subscriber is built with the step current at this call, so a later change of
        // currentState() does not alter what it was given.
        subscriber = TypeDeltaFinder(currentState()) { callback(it) }
        store.subscribe(subscriber!!)
    }

    override fun submit(username: String) {
        // The id is read once, before launching, so Start and Success carry the same value.
        val userId = userQuery.getCurrentUserIdOrEmpty()
        // Unlike submitText, submit keeps no job, so repeated calls run side by side and none
        // cancels another.
        scope.launch(context) {
            store.dispatch(FormEvent.Start(currentState(), userId, username))
            try {
                // Success and the validation callback run only when saving returns normally. Any
                // other throwable than coroutine cancellation goes to the Error event.
                saveUsername(username)
                store.dispatch(FormEvent.Success(currentState(), userId, username))
                usernameCallback?.invoke(username)
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) throw throwable
                store.dispatch(FormEvent.Error(currentState(), throwable))
            }
        }
    }

    override fun reset() {
        store.dispatch(FormEvent.Reset(currentState(), calendarUtils.now()))
    }

    override fun stop() {
        // The subscriber field is left set, so a later setResultCallback unsubscribes that same
        // object again before replacing it.
        usernameCallback = null
        subscriber?.let { store.unsubscribe(it) }
    }
}
