/*
 * Sends analytics events without blocking the caller. Each event's name and params go to the flag
 * API as a pair in a new coroutine, and the optional callback learns whether it worked.
 */
package app.analytics.events

import app.api.analytics.FlagUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal abstract class EventDispatcher(
private val api: FlagUseCase,
private val scope: CoroutineScope,
private val context: CoroutineContext,
private val callback: EventCallback?
) {
fun sendEvent(payload: BackendEvent) {
    scope.launch(context) {
      try {
        val success = api.fetch(payload.eventName to payload.params)
        callback?.report(payload.eventName, payload.params, success, null)
      } catch (e: Throwable) {
        callback?.report(payload.eventName, payload.params, false, e)
      }
    }
 }
internal interface EventCallback {
    fun report(eventName: String, event: Map<String, Any>, success: Boolean, error: Throwable?)
}
}
