/*
 * Supplies the current time as a long, read on each call.
 */
package app.device.util;

public interface Clock {
  long now();
}
