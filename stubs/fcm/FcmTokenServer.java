package fcm;

import java.util.UUID;

/**
 * Stand-in for Google's Firebase Cloud Messaging token server, which can't be reached here: it
 * hands back a registration token made on the device, the same one for the life of the process.
 */
public final class FcmTokenServer {
    private static String token;

    private FcmTokenServer() {
    }

    public static synchronized String fetchToken() {
        if (token == null) {
            // Unlike tokens from Firebase Cloud Messaging, which can be rotated, this one is made
            // on the device and never changes.
            token = "local-" + UUID.randomUUID();
        }
        return token;
    }
}
