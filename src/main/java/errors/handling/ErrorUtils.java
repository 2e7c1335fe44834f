package errors.handling;

import java.io.IOException;

/**
 * How a failed call is shown: a connection failure (the request never got an answer) can be
 * retried; an answer the backend refused (NetworkError with its body) cannot.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static boolean isNetworkError(Throwable error) {
        // Any IOException or subclass counts; every other throwable, and null, gives false.
        return error instanceof IOException;
    }

    public static boolean isRetryable(Throwable error) {
        return isNetworkError(error);
    }
}
