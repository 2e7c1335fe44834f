package app.device.util;

import java.util.UUID;

import w.z.c.Intrinsics;

/**
 * Helpers for random UUID strings.
 */
public final class Uuids {
  public static final String randomUuid() {
    String uuid = UUID.randomUUID().toString();
    Intrinsics.d(uuid, "java.util.UUID.randomUUID().toString()");
    return uuid;
  }
}
