/*
 * Backend analytics events that all share the event name "backend-event" and differ only in their
 * parameter map. Each nested final subclass builds a map from two pairs, the feed item id under
 * "feedItemID" and a fixed "modifier" string. It passes the map to the private constructor and
 * then hands the id to k.e. The base class stores the map and name and returns them through the
 * BackendEvent getters.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.Pair;
import w.v.h_2;
import w.z.c.k;

public abstract class AbstractBackendEvent implements BackendEvent {

  public final Map<String, Object> params;
  public final String eventName;

  /**
   * Private, so only the nested classes below can extend this class. The map is stored as passed,
   * and every instance gets the same event name.
   */
  private AbstractBackendEvent(Map<String, Object> params) {

    this.params = params;
    this.eventName = "backend-event";
  }

  @Override public String getEventName() {
    return eventName;
  }

  @Override public Map<String, Object> getParams() {
    return params;
  }

  public static final class ViewEvent extends AbstractBackendEvent {

    public ViewEvent(String feedItemId) {
      super(h_2.z(
          new Pair<>("feedItemID", feedItemId),
          new Pair<>("modifier", "view")
      ));
      k.e(feedItemId, "feedItemId");
    }
  }

  /**
   * The quartile events carry the percentage inside the modifier as a query string, for example
   * view-quartile?quartile=25, not as a separate map entry.
   */
  public static final class Quartile25Event extends AbstractBackendEvent {

    public Quartile25Event(String feedItemId) {
      super(h_2.z(
          new Pair<>("feedItemID", feedItemId),
          new Pair<>("modifier", "view-quartile?quartile=25")
      ));
      k.e(feedItemId, "feedItemId");
    }
  }

  public static final class Quartile50Event extends AbstractBackendEvent {

    public Quartile50Event(String feedItemId) {
      super(h_2.z(
          new Pair<>("feedItemID", feedItemId),
          new Pair<>("modifier", "view-quartile?quartile=50")
      ));
      k.e(feedItemId, "feedItemId");
    }
  }

  public static final class Quartile75Event extends AbstractBackendEvent {

    public Quartile75Event(String feedItemId) {
      super(h_2.z(
          new Pair<>("feedItemID", feedItemId),
          new Pair<>("modifier", "view-quartile?quartile=75")
      ));
      k.e(feedItemId, "feedItemId");
    }
  }

  public static final class Quartile100Event extends AbstractBackendEvent {

    public Quartile100Event(String feedItemId) {
      super(h_2.z(
          new Pair<>("feedItemID", feedItemId),
          new Pair<>("modifier", "view-quartile?quartile=100")
      ));
      k.e(feedItemId, "feedItemId");
    }
  }
}
