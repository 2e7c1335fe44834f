/*
 * Holds the sign-in form logic. setAttributes records a username and password pair in the store,
 * then checks each field with a length Validator and a pattern Validator and dispatches both
 * statuses together as one UpdateOutput. Store changes reach the view through a SignInDeltaMapper
 * subscriber. start clears the form, reset logs out and resets the form with the current time, and
 * stop unsubscribes. setAttributes keeps no job, so each call's validation runs on its own, and
 * nothing cancels the one from earlier input.
 */
package app.authentication.signin

import app.device.util.Clock
import app.device.util.Validator
import app.feed.action.FormAction
import app.feed.action.SessionAction
import app.feed.delta.SignInDeltaMapper
import app.feed.state.InputStatus
import app.feed.state.MainState
import app.feed.state.SignInState
import e.a.a.b.e.store.StoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import subscription.Subscriber
import kotlin.coroutines.CoroutineContext

class CommonSignInViewModel(
    private val store: StoreApi<MainState>,
    private val usernameLengthValidation: Validator,
    private val passwordLengthValidation: Validator,
    private val usernameRegexValidation: Validator,
    private val passwordRegexValidation: Validator,
    private val calendarUtils: Clock,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineContext
) : OnboardingSteps {

    private var subscriber: Subscriber? = null

    // region View communication

    override fun setAttributes(input: Pair<String, String>) {
        scope.launch(dispatcher) {
            store.dispatch(FormAction.UpdateInput(input))

            // Validation (Suspended functions)
            val username = validateUsername(input.first)
            val password = validatePassword(input.second)
            store.dispatch(FormAction.UpdateOutput(Pair(username, password)))
        }
    }

    override fun setListener(callback: (SignInState) -> Unit) {
        // An existing subscriber is reused, so a second call keeps the first mapper and its
        // callback and subscribes that same object again. A new callback only takes effect after
        // stop has cleared the field.
        subscriber = (subscriber ?: SignInDeltaMapper { callback(it) })
        store.subscribe(subscriber!!)
    }

    override fun start() {
        store.dispatch(FormAction.Cleared.INSTANCE)
    }

    override fun reset() {
        store.dispatch(SessionAction.Logout.INSTANCE)
        store.dispatch(FormAction.Reset(calendarUtils.now()))
    }

    override fun stop() {
        subscriber?.let { store.unsubscribe(it) }
        // Clearing the field lets the next setListener build a fresh mapper around the new
        // callback.
        subscriber = null
    }
    // endregion

    // region Private
    private fun mapValidationResult(input: Validator.ValidationResult): InputStatus {
        // Invalid maps by reason (Shape to WrongShape, Length to WrongLength), Valid to Valid,
        // Loading to Verifying, and any other result to Neutral.
        return when (input) {
            is Validator.ValidationResult.Invalid -> when (input.reason) {
                Validator.ValidationReason.Shape -> InputStatus.WrongShape
                Validator.ValidationReason.Length -> InputStatus.WrongLength
            }
            is Validator.ValidationResult.Valid -> InputStatus.Valid
            is Validator.ValidationResult.Loading -> InputStatus.Verifying
            else -> InputStatus.Neutral
        }
    }

    private suspend fun validatePassword(
        input: String
    ): InputStatus {
        // Both validators run every time. A too-short password yields Invalid(Length) and so
        // WrongLength whatever the regex says. With an accepted length, a regex Invalid(Shape)
        // gives WrongShape.
        val length = passwordLengthValidation.validate(input)
        val regex = passwordRegexValidation.validate(input)
        // The regex result only counts once the length check has passed
        return mapValidationResult(if (length is Validator.ValidationResult.Valid) regex else length)
    }

    private suspend fun validateUsername(
        input: String
    ): InputStatus {
        // Same two-step rule as for the password: a username failing the length check gives
        // WrongLength, and otherwise the regex result is mapped.
        val length = usernameLengthValidation.validate(input)
        val regex = usernameRegexValidation.validate(input)
        // The regex result only counts once the length check has passed
        return mapValidationResult(if (length is Validator.ValidationResult.Valid) regex else length)
    }
    // endregion
}
