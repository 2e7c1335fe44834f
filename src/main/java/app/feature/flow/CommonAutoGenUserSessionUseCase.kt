/*
 * Creates a new user session on a coroutine launched in the given scope and context: any current
 * session is cancelled in the store, session state is reset, and the account's settings are
 * submitted with its access token to get an identity. The user named by that identity is then
 * loaded and dispatched, the session is started, and the user follows officialUserId. The
 * callbacks are held in fields that stop clears, and they are read only when a run finishes.
 */
package app.feature.flow

import app.account.AccountApi
import app.device.util.Clock
import app.feed.action.SessionAction
import app.feed.action.UserEvent
import app.feed.state.MainState
import app.follow.FollowApi
import app.repository.session.SubmissionApi
import app.session.reset.Resettable
import e.a.a.b.e.store.StoreApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Generates a new user session and dispatches the result to the store.
 */
class CommonAutoGenUserSessionUseCase(
    // Account the generated user is made to follow
    private val officialUserId: String,
    private val store: StoreApi<MainState>,
    private val userRepository: AccountApi,
    private val sessionRepository: SubmissionApi,
    private val topSquadsRepository: FollowApi,
    private val sessionResetHandler: Resettable,
    private val calendarUtils: Clock,
    private val context: CoroutineContext,
    private val scope: CoroutineScope
) : FlowController {

    /**
     * The callbacks are read at the end of the coroutine, so stop or a setter called after start
     * but before completion decides which callback, if any, is invoked.
     */
    private var onSuccess: (() -> Unit)? = null
    private var onError: ((Throwable) -> Unit)? = null

    override fun stop() {
        // clear the callbacks when the flow is stopped
        onSuccess = null
        onError = null
    }

    override fun setOnSuccess(callback: (() -> Unit)?) {
        this.onSuccess = callback
    }

    override fun setOnError(callback: ((Throwable) -> Unit)?) {
        this.onError = callback
    }

    /**
     * Fires a session generation and dispatches the result to the store.
     */
    override fun start() {
        scope.launch(context) {
            try {
                // Cancel is dispatched before reset, so the store drops the earlier session before
                // its state is reset.
                store.dispatch(SessionAction.Cancel.INSTANCE)
                sessionResetHandler.reset()
                val generatedUser = userRepository.getSettings()
                val accessToken = userRepository.getAccessToken()
                val identity = sessionRepository.submitFormWithExtra(generatedUser.username, accessToken, generatedUser.moderationToken)
                val user = userRepository.findUserByName(identity.username)
                store.dispatch(
                    UserEvent.Fetch.FetchSuccess(
                        user.color,
                        calendarUtils.now(),
                        user
                    )
                )
                store.dispatch(
                    SessionAction.StartSession(identity)
                )
                // Make the new user follow the official account
                topSquadsRepository.followUsers(user.color, listOf(officialUserId))

                // Confirm is dispatched only after the follow call returns, so a failed follow
                // reaches the catch after StartSession has already been dispatched.
                store.dispatch(SessionAction.Confirm.INSTANCE)
                onSuccess?.invoke()
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a cancelled scope is not reported as a failed
                // session.
                if (e is CancellationException) throw e
                store.dispatch(SessionAction.FailedToStartSession(e))
                onError?.invoke(e)
            }
        }
    }
}
