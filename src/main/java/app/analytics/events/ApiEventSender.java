package app.analytics.events;

import app.api.analytics.FlagUseCase;

import h1.a.g0;

import w.x.f;
import w.z.c.k;

/**
 * Only checks its arguments; all sending comes from EventDispatcher.
 */
public final class ApiEventSender extends EventDispatcher  {

  public ApiEventSender(FlagUseCase api, g0 scope, f context,
      EventDispatcher.EventCallback callback) {
    super(api, scope, context, callback);
    k.e(api, "api");
    k.e(scope, "scope");
    k.e(context, "context");
  }
}
