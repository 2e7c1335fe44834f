package main.java.com.mindscapehq.android.raygun4android.messages;

/** Stand-in for Raygun4Android's user details of a report (the SDK is not served here). */
public class RaygunUserInfo {
    public Boolean isAnonymous;
    public String identifier;
    public String uuid;
}
