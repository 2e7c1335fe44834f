/*
 * Single-method contract that records an event name with a feature flag and a video id.
 */
package app.feed.tracking2;

public interface EventSink {

  void track(String eventName, boolean featureEnabled, String videoId);
}
