package tv.superawesome.sdk.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.lib.sasession.defines.SAConfiguration;

/**
 * Stand-in for the SuperAwesome SDK's video ads (the SDK is not served here): no ad is ever
 * available. A load is answered with adEmpty and a play with adFailedToShow; both reach the
 * listener that is set when the answer is delivered, on the main thread after the call returns.
 */
public final class SAVideoAd {
    private static SAInterface listener;
    private static SAConfiguration configuration = SAConfiguration.PRODUCTION;

    private SAVideoAd() {
    }

    public static void setListener(SAInterface value) {
        listener = value;
    }

    public static SAInterface getListener() {
        return listener;
    }

    public static void setConfiguration(SAConfiguration value) {
        configuration = value;
    }

    public static void load(int placementId, Context context) {
        answer(placementId, SAEvent.adEmpty);
    }

    public static boolean hasAdAvailable(int placementId) {
        return false;
    }

    /** The loaded ad of a placement; none is ever loaded here. */
    public static SAAd getAd(int placementId) {
        return null;
    }

    public static void play(int placementId, Context context) {
        answer(placementId, SAEvent.adFailedToShow);
    }

    private static void answer(int placementId, SAEvent event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SAInterface current = listener;
            if (current != null) {
                current.onEvent(placementId, event);
            }
        });
    }
}
