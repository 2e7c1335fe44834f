package app.feed.collector;

import app.feed.state.AlertsState;

import w.s;
import w.z.c.k;
import w.z.c.l;

/**
 * Adapts AlertsState updates to an Integer callback.
 */
public final class CallbackAdapter extends l implements w.z.b.l {

  public final w.z.b.l callback;

  public CallbackAdapter(w.z.b.l callback) {
    super(1);
    this.callback = callback;
  }

  @Override public Object l(Object o) {
    AlertsState state = (AlertsState) o;
    k.e(state, "it");
    Integer count = state.unreadAlertsCount;
    // A null unread count is reported as 0, so the callback never receives null.
    callback.l(count != null ? count : 0);
    return s.a;
  }
}
