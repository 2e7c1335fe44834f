/*
 * Packs an effect and an action into a suspend lambda over CoroutineScope, ready for launching.
 */
package app.business.middleware

import e.a.a.b.e.store.Action
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine UsernameValidationEffect launches for AuthAction.UpdateInput: it runs ValidateForgotPasswordApplyJob. */
internal class UsernameValidationTask(
    private val middleware: UsernameValidationEffect,
    private val action: Action,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * A fresh ValidateForgotPasswordApplyJob is built on every call, and its invokeSuspend result
     * is returned.
     */
    override suspend fun invoke(scope: CoroutineScope) = ValidateForgotPasswordApplyJob(middleware, action).invokeSuspend()
}
