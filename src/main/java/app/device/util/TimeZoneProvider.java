/*
 * Reports the id of the default time zone, such as Europe/Paris, and reads it on each call so
 * later changes to the default are seen.
 */
package app.device.util;

import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneProvider implements TimeZoneSource {
  @Override
  public String getTimeZoneId() {
    TimeZone zone = TimeZone.getDefault();
    Intrinsics.checkNotNullExpressionValue(zone, "TimeZone.getDefault()");
    String id = zone.getID();
    Intrinsics.checkNotNullExpressionValue(id, "TimeZone.getDefault().id");
    return id;
  }
}
