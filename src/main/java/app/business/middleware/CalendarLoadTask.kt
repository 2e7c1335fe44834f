package app.business.middleware

import e.a.a.b.e.store.Action
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine CalendarEffect launches for a playlist request: it runs GetPlaylistApplyJob. */
internal class CalendarLoadTask(
    private val middleware: CalendarEffect,
    private val action: Action,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope; every run makes a new GetPlaylistApplyJob for the same action and waits
     * on it.
     */
    override suspend fun invoke(scope: CoroutineScope) = GetPlaylistApplyJob(middleware, action).invokeSuspend()
}
