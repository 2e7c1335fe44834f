/*
 * Calls a callback once per tick of the presenter's alerts flow, with the upstream flow running on
 * the presenter's ioContext; AlertsStateObserver turns that loop into a (scope, continuation)
 * function that starts it without dispatching.
 */
package app.alerts.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun observeAlertsState(
    fetcher: ContentPresenter,
    onAlertsStateChanged: () -> Unit
) {
    getLatestAlertsFlow(fetcher)
        .flowOn(fetcher.ioContext)
        .collect { onAlertsStateChanged() }
}

/**
 * The block ContentPresenter.load launches: observes the alerts ticks for the presenter.
 */
class AlertsStateObserver(
    private val fetcher: ContentPresenter,
    private val onAlertsStateChanged: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    /**
     * Starts the loop in the given continuation and returns either its result or
     * COROUTINE_SUSPENDED when it suspends between ticks.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { observeAlertsState(fetcher, onAlertsStateChanged) }.startCoroutineUninterceptedOrReturn(completion)
}
