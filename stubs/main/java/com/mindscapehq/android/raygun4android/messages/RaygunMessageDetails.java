package main.java.com.mindscapehq.android.raygun4android.messages;

/** Stand-in for Raygun4Android's report details (the SDK is not served here). */
public class RaygunMessageDetails {
    public Throwable error;
    public String version;
    public RaygunUserInfo userInfo;

    public RaygunMessageDetails(Throwable error, String version, RaygunUserInfo userInfo) {
        this.error = error;
        this.version = version;
        this.userInfo = userInfo;
    }
}
