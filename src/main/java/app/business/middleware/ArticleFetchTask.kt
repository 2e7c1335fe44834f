package app.business.middleware

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine ArticleFetchEffect launches for a pre-roll placement: it runs AdManagerApplyJob. */
internal class ArticleFetchTask(
    private val middleware: ArticleFetchEffect,
    private val placement: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope; every run makes a new AdManagerApplyJob for the placement and waits for
     * it.
     */
    override suspend fun invoke(scope: CoroutineScope) = AdManagerApplyJob(middleware, placement).invokeSuspend()
}
