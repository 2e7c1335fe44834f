package tv.superawesome.sdk.publisher;

/** Stand-in for the SuperAwesome SDK's ad orientation enum (the SDK is not served here). */
public enum SAOrientation {
    ANY,
    PORTRAIT,
    LANDSCAPE
}
