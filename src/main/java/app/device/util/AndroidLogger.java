/*
 * Writes each message to Android's info log under the tag MLogger and swallows any Throwable the
 * log call raises.
 */
package app.device.util;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidLogger implements Logger {
  @Override
  public void log(String message) {
    Intrinsics.checkNotNullParameter(message, "message");
    try {
      Log.i("MLogger", message);
    } catch (Throwable e) {
    }
  }
}
