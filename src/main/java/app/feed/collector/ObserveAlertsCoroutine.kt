/*
 * Polls for alerts: LatestAlertsFlowCoroutine emits Unit every 30 seconds until viewModel.active
 * is false. flowOn runs that loop on viewModel.ioContext, and each emission calls alertsCallback
 * in the collecting coroutine.
 */
package app.feed.collector

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ObserveAlertsCoroutine(
    private val viewModel: StoreCollector,
    private val alertsCallback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** StoreCollector launches this object as its coroutine. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        flow {
            LatestAlertsFlowCoroutine(viewModel).run(this)
        }
            .flowOn(viewModel.ioContext)
            .collect {
                // collect suspends until the producer loop breaks or the caller is cancelled.
                alertsCallback()
            }
    }
}
