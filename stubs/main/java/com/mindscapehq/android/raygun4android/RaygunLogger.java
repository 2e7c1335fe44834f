package main.java.com.mindscapehq.android.raygun4android;

import android.util.Log;

/**
 * Stand-in for Raygun4Android's RaygunLogger (the crash-reporting SDK is not served here):
 * writes its lines to the Android log under the tag "Raygun4Android".
 */
public final class RaygunLogger {
    private static final String TAG = "Raygun4Android";

    private RaygunLogger() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
