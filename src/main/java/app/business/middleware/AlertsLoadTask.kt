package app.business.middleware

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine AlertsEffect launches for the signed-in user: it runs UnreadAlertCountFetchJob. */
internal class AlertsLoadTask(
    private val middleware: AlertsEffect,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and builds a fresh job on every invocation, suspending until it finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) = UnreadAlertCountFetchJob(middleware, userId).invokeSuspend()
}
