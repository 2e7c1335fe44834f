package app.feed.collector

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class LatestAlertsFlowCoroutine(
    private val viewModel: StoreCollector
) {
    private lateinit var flowState: FlowCollector<Unit>
    suspend fun run(collector: FlowCollector<Unit>) {
        flowState = collector
        // Emits every 30 seconds for as long as the view model is active
        while (true) {
            // The flag is checked only between emissions, so a deactivated view model can still
            // see one more emission after up to 30 seconds.
            if (!viewModel.active) {
                break
            }
            flowState.emit(Unit)
            // The wait is 30000 ms after each emit returns, so slow collectors stretch the
            // interval.
            delay(30000)
        }
    }
}
