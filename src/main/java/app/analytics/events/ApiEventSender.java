/*
 * Adds no behaviour to EventDispatcher: it forwards the API use case, coroutine scope, context and
 * callback to the parent constructor, then passes api, scope and context to k.e.
 */
package app.analytics.events;

import app.api.analytics.FlagUseCase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;
import w.z.c.k;

public final class ApiEventSender extends EventDispatcher  {

  public ApiEventSender(FlagUseCase api, CoroutineScope scope, CoroutineContext context,
      EventDispatcher.EventCallback callback) {
    super(api, scope, context, callback);
    k.e(api, "api");
    k.e(scope, "scope");
    k.e(context, "context");
  }
}
