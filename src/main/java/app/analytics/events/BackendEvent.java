package app.analytics.events;

import java.util.Map;

/**
 * An analytics event with a name and its parameter map.
 */
public interface BackendEvent {

  String getEventName();

  Map<String, Object> getParams();

}
