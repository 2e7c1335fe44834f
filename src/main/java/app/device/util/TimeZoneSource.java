/*
 * Supplies a time zone id as a string.
 */
package app.device.util;

public interface TimeZoneSource {
  String getTimeZoneId();
}
