package main.java.com.mindscapehq.android.raygun4android;

/**
 * Stand-in for Raygun4Android's uncaught exception handler (the SDK is not served here): hands the
 * crash to RaygunClient, which sends it nowhere, then to the handler it wraps.
 */
public class RaygunUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public RaygunUncaughtExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        RaygunClient.send(throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
