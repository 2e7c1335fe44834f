package app.business.middleware

import e.a.a.b.e.store.Action
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine SettingsEffect launches for a password submit: it runs UpdatePasswordApplyJob. */
internal class SettingsSubmitTask(
    private val middleware: SettingsEffect,
    private val action: Action,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope; each run builds a new UpdatePasswordApplyJob for this action and suspends
     * until done.
     */
    override suspend fun invoke(scope: CoroutineScope) = UpdatePasswordApplyJob(middleware, action).invokeSuspend()
}
