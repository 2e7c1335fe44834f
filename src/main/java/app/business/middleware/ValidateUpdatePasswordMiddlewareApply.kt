/*
 * Checks a new password from an update action against a length validator and a shape validator,
 * then dispatches the resulting validation state back to the store. Both validators run on every
 * call, but the length result wins, so a shape failure only shows once the length passes. invoke
 * just delegates to run, so the object works as a suspend lambda whose scope goes unused.
 */
package app.business.middleware

import e.a.a.b.e.store.Action
import app.device.util.Validator.ValidationReason.Length as PASSWORD_LENGTH
import app.device.util.Validator.ValidationReason.Shape as PASSWORD_REGEX
import app.device.util.Validator.ValidationResult.Empty
import app.device.util.Validator.ValidationResult.Invalid
import app.device.util.Validator.ValidationResult.Loading
import app.device.util.Validator.ValidationResult.Valid
import app.feed.action.PasswordReset
import app.feed.state.PasswordValidationState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine PasswordMiddleware launches for PasswordReset.UpdatePassword. */
class ValidateUpdatePasswordMiddlewareApply(
    private val dependencies: PasswordMiddleware,
    private val action: Action,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val store = dependencies.store
        // The cast throws ClassCastException for any action other than
        // PasswordReset.UpdatePassword.
        val password = (action as PasswordReset.UpdatePassword).password
        val passwordLengthResult = dependencies.passwordLengthValidation.validate(password)
        // This runs even when the length check fails; its result is then dropped.
        val passwordRegexResult = dependencies.passwordRegexValidation.validate(password)
        // Example: a password that is too short and also badly shaped yields the length result, so
        // WrongLength is shown.
        val result = when (passwordLengthResult) {
            Valid.INSTANCE -> { // Length check passed, we need to return results of regex check.
                passwordRegexResult
            }
            else -> { // Length check failed, and it doesn't matter what we got from regex.
                passwordLengthResult
            }
        }
        // Exactly one UpdateOutput is dispatched per call.
        store.dispatch(
            PasswordReset.UpdateOutput(
                when (result) {
                    // Empty and Loading both map to Neutral, so neither shows an error.
                    Empty.INSTANCE -> PasswordValidationState.Neutral
                    Loading.INSTANCE -> PasswordValidationState.Neutral
                    Valid.INSTANCE -> PasswordValidationState.Valid
                    is Invalid -> when (result.reason) {
                        // The Invalid reason alone decides which error state is emitted.
                        PASSWORD_LENGTH -> PasswordValidationState.WrongLength
                        PASSWORD_REGEX -> PasswordValidationState.WrongShape
                    }
                    else -> PasswordValidationState.Neutral
                }
            )
        )
    }
}
