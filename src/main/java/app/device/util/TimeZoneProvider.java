package app.device.util;

import java.util.TimeZone;

import w.z.c.Intrinsics;

/**
 * Reports the id of the JVM's current default time zone, read fresh on each call.
 */
public final class TimeZoneProvider implements TimeZoneSource {
  @Override
  public String getTimeZoneId() {
    TimeZone zone = TimeZone.getDefault();
    Intrinsics.d(zone, "TimeZone.getDefault()");
    String id = zone.getID();
    Intrinsics.d(id, "TimeZone.getDefault().id");
    return id;
  }
}
