package main.java.com.mindscapehq.android.raygun4android;

import android.content.Context;

import main.java.com.mindscapehq.android.raygun4android.messages.RaygunMessage;
import main.java.com.mindscapehq.android.raygun4android.messages.RaygunMessageDetails;
import main.java.com.mindscapehq.android.raygun4android.messages.RaygunUserInfo;

/**
 * Stand-in for Raygun4Android's RaygunClient (the crash-reporting SDK is not served here): it
 * keeps the configuration, takes reports, runs the before-send hook over them and sends them
 * nowhere; each report is only written to the Android log.
 */
public final class RaygunClient {
    private static String apiKey;
    private static Context context;
    private static String version;
    private static String appContextIdentifier;
    private static RaygunUserInfo userInfo;
    private static RaygunUncaughtExceptionHandler handler;
    private static RaygunOnBeforeSend onBeforeSend;

    private RaygunClient() {
    }

    public static void setApiKey(String value) {
        apiKey = value;
    }

    public static void setContext(Context value) {
        context = value;
    }

    public static void setVersion(String value) {
        version = value;
    }

    public static void setAppContextIdentifier(String value) {
        appContextIdentifier = value;
    }

    public static void setUserInfo(RaygunUserInfo value) {
        userInfo = value;
    }

    public static void setExceptionHandler(RaygunUncaughtExceptionHandler value) {
        handler = value;
    }

    public static void setOnBeforeSend(RaygunOnBeforeSend value) {
        onBeforeSend = value;
    }

    /** Takes a report of the throwable; it is not sent anywhere. */
    public static void send(Throwable throwable) {
        RaygunMessage message = new RaygunMessage(new RaygunMessageDetails(throwable, version, userInfo));
        if (onBeforeSend != null) {
            message = onBeforeSend.onBeforeSend(message);
        }
        if (message != null) {
            // Unlike Raygun4Android, which posts the report to Raygun's API, this stub only writes
            // it to the log.
            RaygunLogger.i("Report taken, not sent: " + throwable);
        }
    }
}
