/*
 * Turns an AlertsState update into a call carrying only the unread alert count. invoke casts its
 * argument to AlertsState, passes it to k.e, and forwards unreadAlertsCount to the wrapped
 * function.
 */
package app.feed.collector;

import app.feed.state.AlertsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import w.z.c.k;
import kotlin.jvm.internal.Lambda;

public final class CallbackAdapter extends Lambda implements Function1 {

  public final Function1 callback;

  public CallbackAdapter(Function1 callback) {
    super(1);
    this.callback = callback;
  }

  @Override public Object invoke(Object o) {
    AlertsState state = (AlertsState) o;
    k.e(state, "it");
    Integer count = state.unreadAlertsCount;
    // A null count is reported as 0, so the callback always gets an integer.
    callback.invoke(count != null ? count : 0);
    return Unit.INSTANCE;
  }
}
