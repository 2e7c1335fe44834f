/*
 * Runs a username and password login in a coroutine on the injected scope and context, pushing
 * each stage into the store as an action. Stored state is replaced first. Then the credentials are
 * submitted, the session is started, and the user profile is loaded with its graduated flag and
 * recorded with the current time. Onboarding flags are marked done last. The outcome goes to one
 * of three nullable callbacks set by the setters, and stop() clears them, so a result arriving
 * afterwards reaches no one.
 */
package app.feature.poll

import app.account.AccountApi
import app.device.util.Clock
import app.feed.action.SessionAction
import app.feed.action.UserEvent
import app.feed.state.MainState
import app.model.Identity
import app.model.SessionError
import app.model.UserProfile
import app.onboarding.flags.OnboardingFlags
import app.repository.session.SubmissionApi
import app.session.reset.Resettable
import e.a.a.b.e.store.StoreApi
import app.util.ModelExtensions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

public class CommonLoginUserSessionUseCase(
  private val store: StoreApi<MainState>,
  private val userRepository: AccountApi,
  private val onboardingRepository: OnboardingFlags,
  private val sessionRepository: SubmissionApi,
  private val sessionResetHandler: Resettable,
  private val calendarUtils: Clock,
  private val scope: CoroutineScope,
  private val context: CoroutineContext,
) : PollController {
  private var onSuccess: (() -> Unit)? = null
  private var onResult: ((SessionError) -> Unit)? = null
  private var onError: ((Throwable) -> Unit)? = null
  
  override fun updateName(username: String, password: String) {
    scope.launch(context) {
      try {
        // Replacing the whole state while carrying over only signInState clears data from any
        // earlier session before this login starts.
        // Every slot takes its default except signInState (mask bit 1024 clear).
        store.setState(MainState(null, null, null, null, null, null, null, null, null, null, store.getState().signInState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1025))
        store.dispatch(SessionAction.StartLogin(username, password))
        // Session reset runs after StartLogin is dispatched and before the credentials are
        // submitted.
        Unit.also { sessionResetHandler.reset() }
        // A throw here skips StartSession and every later step, ending in the catch below.
        val identity = sessionRepository.submitForm(username, password)
        store.dispatch(SessionAction.StartSession(identity))
        val user = identity.userWithGraduated()
        store.dispatch(
          UserEvent.Fetch.FetchSuccess(
            user.id,
            calendarUtils.now(),
            user,
          ),
        )

        onboardingRepository.completeOnboardingCarousel()
        onboardingRepository.completeOnboardingFollowGames()
        onboardingRepository.completeOnboardingFollowUsers()
        onboardingRepository.completeAgeGate()
        onboardingRepository.completeCreatedUserAlert()

        // Begin is dispatched only after all five onboarding flags are set, and onSuccess is
        // invoked after it.
        store.dispatch(SessionAction.Begin.INSTANCE)
        onSuccess?.invoke()
      } catch (e: Throwable) {
        // Cancellation is rethrown so that a cancelled scope ends the coroutine instead of being
        // reported as a failed login.
        if (e is CancellationException) throw e
        store.dispatch(SessionAction.FailedToStartSession(e))
        store.dispatch(SessionAction.LoginFailed(e))
        // Both failure actions above are dispatched for every error; a recoverable SessionError
        // then goes to onResult, and any other error goes to onError.
        if (e is SessionError) {
          val recoverable = e.isRecoverable()
          if (recoverable) {
            onResult?.invoke(e)
          } else if (!recoverable) {
            onError?.invoke(e)
          }
        } else onError?.invoke(e)
      }
    }
  }
  
  override fun setOnComplete(onComplete: (() -> Unit)?) {
    this.onSuccess = onComplete
  }
  
  override fun setOnResult(onResult: ((SessionError) -> Unit)?) {
    this.onResult = onResult
  }
  
  override fun setOnError(onError: ((Throwable) -> Unit)?) {
    this.onError = onError
  }
  
  override fun stop() {
    onSuccess = null
    onResult = null
    onError = null
  }
  
  /**
   * The two lookups run in sequence, and a failure in either propagates to the catch in
   * updateName.
   */
  suspend fun Identity.userWithGraduated(): UserProfile {
    val user = userRepository.findUserByName(username)
    val graduated = userRepository.hasFeature(user.id)
    return ModelExtensions.withGraduated(user, graduated)
  }
}
