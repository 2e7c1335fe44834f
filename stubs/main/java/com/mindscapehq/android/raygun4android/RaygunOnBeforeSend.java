package main.java.com.mindscapehq.android.raygun4android;

import main.java.com.mindscapehq.android.raygun4android.messages.RaygunMessage;

/** Stand-in for Raygun4Android's before-send hook (the SDK is not served here): returns the message to keep, or null to drop it. */
public interface RaygunOnBeforeSend {
    RaygunMessage onBeforeSend(RaygunMessage message);
}
