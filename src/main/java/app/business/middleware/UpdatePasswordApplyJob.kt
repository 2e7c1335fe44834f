/*
 * Submits a user's new password through the API. It dispatches SubmitSuccess carrying the user id,
 * or Fail carrying the thrown error.
 */
package app.business.middleware

import app.feed.action.PasswordReset
import e.a.a.b.e.store.Action
import app.api.user.ChangePasswordApi

internal class UpdatePasswordApplyJob(
  private val middleware: SettingsEffect,
  private val action: Action
) {
  suspend fun invokeSuspend() {
    try {
      // The cast is inside the try, so a wrong action type is reported as Fail rather than thrown.
      val submitPassword = action as PasswordReset.SubmitPassword

      val input = ChangePasswordApi.Input(submitPassword.userId, submitPassword.newPassword)
      middleware.api.fetch(input)

      middleware.store.dispatch(PasswordReset.SubmitSuccess(submitPassword.userId))
    } catch (t: Throwable) {
      val failAction = PasswordReset.Fail(t)
      middleware.store.dispatch(failAction)
    }
  }
}
