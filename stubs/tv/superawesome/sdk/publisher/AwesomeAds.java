package tv.superawesome.sdk.publisher;

import android.app.Application;

/** Stand-in for the SuperAwesome SDK's entry point (the SDK is not served here): there is nothing to set up. */
public final class AwesomeAds {
    private static boolean initialised;

    private AwesomeAds() {
    }

    /**
     * Only sets the flag; unlike the SDK's init, it ignores both arguments.
     */
    public static void init(Application application, boolean loggingEnabled) {
        initialised = true;
    }

    public static boolean isInitialised() {
        return initialised;
    }
}
