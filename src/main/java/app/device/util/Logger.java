/*
 * Accepts one message string for logging; each implementation chooses where it goes.
 */
package app.device.util;

public interface Logger {
  void log(String message);
}
