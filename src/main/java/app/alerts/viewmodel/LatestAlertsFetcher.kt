package app.alerts.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits right away, then every 30 seconds for as long as the fetcher stays active.
suspend fun getLatestAlertsFlow(
    fetcher: ContentPresenter
): Flow<Unit> = flow {
    // The active check runs before each emit, so a stopped fetcher ends the flow after its current
    // delay.
    while (fetcher.active) {
        emit(Unit)
        delay(30_000)
    }
}
