package tv.superawesome.sdk.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import tv.superawesome.lib.saevents.SAEvents;
import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.lib.sasession.defines.SAConfiguration;

/**
 * Stand-in for the SuperAwesome SDK's video ads (the SDK is not served here): no ad is ever
 * available. A load is answered with adEmpty and a play with adFailedToShow; both reach the
 * listener that is set when the answer is delivered, on the main thread after the call returns.
 */
public final class SAVideoAd {
    /** The loaded ads by placement id; nothing is ever loaded here, so it stays empty. */
    public static final HashMap<Integer, Object> ads = new HashMap<>();
    /** The ad event tracker that video ads report to. */
    public static final SAEvents events = new SAEvents();
    /**
     * These settings are only stored and never read here, whereas the SDK applies them when it
     * shows an ad.
     */
    private static boolean parentalGate;
    private static boolean bumperPage;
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

    public static void setParentalGate(boolean value) {
        parentalGate = value;
    }

    public static void setBumperPage(boolean value) {
        bumperPage = value;
    }

    public static void load(int placementId, Context context) {
        answer(placementId, SAEvent.adEmpty);
    }

    public static boolean hasAdAvailable(int placementId) {
        return getAd(placementId) != null;
    }

    /** The loaded ad of a placement; none is ever loaded here. */
    public static SAAd getAd(int placementId) {
        Object ad = ads.get(placementId);
        return ad instanceof SAAd ? (SAAd) ad : null;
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
