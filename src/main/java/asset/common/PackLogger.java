/*
 * Writes asset pack messages to logcat under the tag given at construction. Each method first asks
 * Log.isLoggable whether the tag and priority are enabled, so nothing is formatted when they are
 * not.
 */
package asset.common;

import android.util.Log;

import java.util.Locale;

/** Logcat output of the asset pack classes, under one tag per class. */
public final class PackLogger {

    private final String tag;

    public PackLogger(String tag) {
        this.tag = tag;
    }

    /**
     * With an empty args array the format string is printed as it is, so a '%' in it is not taken
     * as a format specifier. With arguments it is formatted with Locale.US, so numbers look the
     * same on every device.
     */
    public void log(int priority, String format, Object[] args) {
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, args.length == 0 ? format : String.format(Locale.US, format, args));
        }
    }

    public void error(Throwable e, String call) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            // Logs the throwable's stack trace with the message "<call> failed".
            Log.e(tag, call + " failed", e);
        }
    }
}
