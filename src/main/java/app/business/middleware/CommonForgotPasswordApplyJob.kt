/*
 * Sends the username and email from an AuthAction.Start to the API. It dispatches Success with the
 * same pair, or Error with whatever was thrown.
 */
package app.business.middleware

import app.feed.action.AuthAction
import e.a.a.b.e.store.Action
import app.api.user.RegisterApi.Input

internal class CommonForgotPasswordApplyJob(
  private val middleware: ProfileLoadEffect,
  private val action: Action
) {
  suspend fun invokeSuspend() {
    try {
      // The cast sits inside the try, so a non-Start action also ends as an Error dispatch.
      val startAction = action as AuthAction.Start
      val username = startAction.input.first
      val email = startAction.input.second
      middleware.api.fetch(Input(username, email))
      val successAction = AuthAction.Success(username, email)
      middleware.store.dispatch(successAction)
    } catch (t: Throwable) {
      val errorAction = AuthAction.Error(t)
      middleware.store.dispatch(errorAction)
    }
  }
}
