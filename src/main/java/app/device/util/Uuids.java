/*
 * Returns a random version 4 UUID in its 36-character hyphenated text form.
 */
package app.device.util;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class Uuids {
  public static final String randomUuid() {
    String uuid = UUID.randomUUID().toString();
    Intrinsics.checkNotNullExpressionValue(uuid, "java.util.UUID.randomUUID().toString()");
    return uuid;
  }
}
