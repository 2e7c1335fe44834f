/*
 * Clock that gives wall-clock milliseconds since the Unix epoch.
 */
package app.device.util;

public final class SystemClock implements Clock {
  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
