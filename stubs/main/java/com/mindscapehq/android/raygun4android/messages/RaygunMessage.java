package main.java.com.mindscapehq.android.raygun4android.messages;

/** Stand-in for Raygun4Android's crash report (the SDK is not served here). */
public class RaygunMessage {
    public RaygunMessageDetails details;

    public RaygunMessage(RaygunMessageDetails details) {
        this.details = details;
    }
}
