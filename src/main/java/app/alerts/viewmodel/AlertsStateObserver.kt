package app.alerts.viewmodel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

suspend fun observeAlertsState(
    fetcher: CommonAlertsFetcherViewModel,
    onAlertsStateChanged: () -> Unit
) {
    // Only the upstream ticks run on the IO context. The callback still runs in the caller's
    // context.
    getLatestAlertsFlow(fetcher)
        .flowOn(fetcher.getIoContext())
        .collect { onAlertsStateChanged() }
}
