/*
 * Adapts one store action into a suspend block that a coroutine launcher can run.
 */
package app.business.middleware

import e.a.a.b.e.store.Action
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine ProfileLoadEffect launches for AuthAction.Start: it runs CommonForgotPasswordApplyJob. */
internal class ProfileLoadTask(
    private val middleware: ProfileLoadEffect,
    private val action: Action,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call builds a new job from the held effect and action, then awaits its invokeSuspend.
     */
    override suspend fun invoke(scope: CoroutineScope) = CommonForgotPasswordApplyJob(middleware, action).invokeSuspend()
}
