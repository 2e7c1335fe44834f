/*
 * Records named events, with or without an accompanying count.
 */
package app.logging;

public interface EventLogger {
  public abstract void logEvent(String event);

  public abstract void logEventWithCount(String event, Integer count);
}
