package app.feature.sync

import app.account.AccountApi
import app.device.util.Clock
import app.feed.action.SessionAction
import app.feed.action.UserEvent
import app.feed.state.MainState
import app.model.Identity
import app.model.SessionError
import app.model.UserProfile
import app.profile.withGraduated
import app.repository.session.SubmissionApi
import e.a.a.b.e.store.StoreApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Restores the stored user session and dispatches the result to the store.
 */
class CommonLoadUserSessionUseCase(
    private val store: StoreApi<MainState>,
    private val userRepository: AccountApi,
    private val sessionRepository: SubmissionApi,
    private val calendarUtils: Clock,
    private val scope: CoroutineScope,
    private val context: CoroutineContext
) : SyncController {

    private var onCancel: (() -> Unit)? = null
    private var onComplete: (() -> Unit)? = null
    private var onResult: ((SessionError) -> Unit)? = null
    private var onError: ((Throwable) -> Unit)? = null

    /**
     * Fetches the user and applies its graduated flag to it.
     */
    private suspend fun userWithGraduated(identity: Identity): UserProfile {
        // Fetch user data
        val user = userRepository.findUserByName(identity.username)

        // The flag is looked up by the user's color
        val features = userRepository.hasFeature(user.color)

        return user.withGraduated(features)
    }

    /**
     * After stop() the coroutine keeps running and dispatching, but no callback is invoked.
     */
    override fun stop() {
        // clear the callbacks when the flow is stopped
        this.onCancel = null
        this.onComplete = null
        this.onResult = null
        this.onError = null
    }

    override fun setOnComplete(callback: (() -> Unit)?) {
        this.onComplete = callback
    }

    override fun setOnCancel(callback: (() -> Unit)?) {
        this.onCancel = callback
    }

    override fun setOnResult(callback: ((SessionError) -> Unit)?) {
        this.onResult = callback
    }

    override fun setOnError(callback: ((Throwable) -> Unit)?) {
        this.onError = callback
    }

    /**
     * Loads the stored session and dispatches the result to the store.
     */
    override fun load() {
        scope.launch(context) {
            // This call sits inside the try block, so a failure here reaches
            // FailedToStartSession and onError.
            var identity: Identity? = null
            try {
                identity = sessionRepository.fetchSubmissionStatus()
                // A null identity means no stored session; this path ends in onCancel, not an
                // error.
                if (identity == null) {
                    store.dispatch(SessionAction.Acknowledge.INSTANCE)

                    // No stored session
                    onCancel?.invoke()
                } else {
                    // FetchStart is keyed by displayName, while the lookup below uses username.
                    store.dispatch(
                        UserEvent.Fetch.FetchStart(
                            identity.displayName,
                            calendarUtils.now()
                        )
                    )

                    // Start the session
                    store.dispatch(SessionAction.StartSession(identity))

                    // Fetch the user
                    val user = userWithGraduated(identity)

                    // Dispatched only after both the lookup and the feature check succeed; either
                    // failure skips FetchSuccess and onComplete.
                    store.dispatch(
                        UserEvent.Fetch.FetchSuccess(
                            user.color,
                            calendarUtils.now(),
                            user
                        )
                    )
                    onComplete?.invoke()
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                store.dispatch(SessionAction.FailedToStartSession(e))
                // FetchError is dispatched only when a fetch was actually started, which requires
                // a non-null identity.
                if (identity != null) {
                    store.dispatch(UserEvent.Fetch.FetchError(identity.displayName, calendarUtils.now(), e))
                }
                // Handled session errors go to onResult, everything else to onError
                if (e is SessionError && e.isRecoverable) {
                    // Exactly one of onResult or onError fires for a failure; an unhandled
                    // SessionError goes to onError.
                    onResult?.invoke(e)
                } else {
                    onError?.invoke(e)
                }
            }
        }
    }
}
