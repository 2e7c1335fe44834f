/*
 * Base for email-form screens in which each dispatched action carries the subclass's EmailType, so
 * one MainState can hold several forms. setEmail records the input and then dispatches the
 * validation result from the repository. submitEmail wraps the subclass's sendEmail in Start and
 * then Success or Error, and passes the submitted email to the success callback. setOnResult
 * subscribes a ContentTypeHandler for the same type, and stop clears the callback and unsubscribes
 * it.
 */
package app.authentication.email

import app.device.util.Clock
import app.feed.action.LegacyFormEvent
import app.feed.delta.ContentTypeHandler
import app.feed.state.EmailState
import app.feed.state.EmailType
import app.feed.state.MainState
import app.squad.SquadApi
import e.a.a.b.a.g.filters.PostingUserQuery
import e.a.a.b.e.store.StoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import subscription.Subscriber

abstract class CommonEmailViewModel(
    private val store: StoreApi<MainState>,
    private val validationRepository: SquadApi,
    private val calendarUtils: Clock,
    private val query: PostingUserQuery,
    private val scope: CoroutineScope,
    private val context: CoroutineContext
) : EmailEditorView {
    /**
     * Read on every dispatch and when building the result handler, so subclasses should return a
     * fixed value.
     */
    protected abstract val type: EmailType

    private var onSuccess: ((String) -> Unit)? = null
    private var subscription: Subscriber? = null

    /**
     * A subclass reports failure by throwing; submitEmail turns any Throwable into an Error
     * action.
     */
    protected abstract suspend fun sendEmail(user: String, email: String)

    override fun setLoading(isLoading: Boolean) {
        // Help visibility is the inverse of loading: setLoading(true) dispatches false, hiding
        // help.
        val toggleHelp = LegacyFormEvent.ToggleHelpVisibility(type, !isLoading)
        store.dispatch(toggleHelp)
    }

    override fun setEmail(input: String) {
        scope.launch(context = context) {
            // UpdateInput is dispatched before the suspending validation call, so the store sees
            // the raw input first; each call launches its own coroutine.
            val update = LegacyFormEvent.UpdateInput(type, input)
            store.dispatch(update)

            val squad = validationRepository.getSquadList(input)
            val validated = LegacyFormEvent.OutputValidated(type, squad)
            store.dispatch(validated)
        }
    }

    override fun setOnSuccess(callback: (String) -> Unit) {
        this.onSuccess = callback
    }

    override fun submitEmail(email: String) {
        // With no display name the call returns silently and nothing is dispatched.
        val name = query.currentUserState?.displayName ?: return

        scope.launch(context = context) {
            val start = LegacyFormEvent.Start(type, name, email)
            store.dispatch(start)

            try {
                sendEmail(
                    user = name,
                    email = email
                )

                val success = LegacyFormEvent.Success(type, name)
                store.dispatch(success)

                // Invoked only after Success is dispatched, with the email as submitted.
                onSuccess?.invoke(email)
            } catch (ex: Throwable) {
                val error = LegacyFormEvent.Error(type, ex)
                store.dispatch(error)
            }
        }
    }

    override fun setOnResult(callback: (EmailState) -> Unit) {
        val mapper = ContentTypeHandler(type, callback)
        subscription = mapper
        store.subscribe(mapper)
    }

    override fun reset() {
        val reset = LegacyFormEvent.Reset(type, calendarUtils.now())
        store.dispatch(reset)
    }

    override fun stop() {
        onSuccess = null

        // Nothing is unsubscribed when setOnResult was never called.
        val subscription = this.subscription ?: return
        store.unsubscribe(subscription)
    }
}
