/*
 * Validates the username and email of an AuthAction.UpdateInput and dispatches both mapped results
 * together as one UpdateOutput pair. There is no try here, so a failed cast or a validator
 * exception propagates to the caller.
 */
package app.business.middleware

import app.feed.action.AuthAction
import e.a.a.b.e.store.Action
import app.device.util.Validator

internal class ValidateForgotPasswordApplyJob(
  private val middleware: UsernameValidationEffect,
  private val action: Action
) {
  suspend fun invokeSuspend() {
    val updateInputAction = action as AuthAction.UpdateInput
    val usernameLengthValidationResult = middleware.usernameLengthValidation.validate(
      updateInputAction.input.first
    )
    val usernameRegexValidationResult = middleware.usernameRegexValidation.validate(
      updateInputAction.input.first
    )
    val emailValidationResult = middleware.emailRegexValidation.validate(
      updateInputAction.input.second
    )

    // The length check wins. If a username is both too short and has bad characters, only the
    // length result is reported, even though the regex result was still computed.
    val usernameValidationResult =
      if (usernameLengthValidationResult != Validator.ValidationResult.Valid.INSTANCE) {
        usernameLengthValidationResult
      } else {
        usernameRegexValidationResult
      }
    // First is the username result and second is the email result, each mapped through
    // mapValidationResult.
    middleware.store.dispatch(
      AuthAction.UpdateOutput(
        Pair(
          first = UsernameValidationEffect.mapValidationResult(
            middleware,
            usernameValidationResult
          ),
          second = UsernameValidationEffect.mapValidationResult(
            middleware,
            emailValidationResult
          )
        )
      )
    )
  }
}
