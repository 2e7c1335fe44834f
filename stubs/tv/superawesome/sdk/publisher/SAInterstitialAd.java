package tv.superawesome.sdk.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the SuperAwesome SDK's interstitial ads (the SDK is not served here): no ad is
 * ever available. A load is answered with adEmpty and a play with adFailedToShow, on the main
 * thread after the call returns.
 */
public final class SAInterstitialAd {
    private static SAInterface listener;
    /**
     * Only stored; the SDK shows ads in this orientation, but nothing here reads it.
     */
    private static SAOrientation orientation = SAOrientation.ANY;
    /** The placement ids asked for, in order. */
    public static final List<Integer> loads = new CopyOnWriteArrayList<>();

    private SAInterstitialAd() {
    }

    public static void setListener(SAInterface value) {
        listener = value;
    }

    public static void setOrientationPortrait() {
        orientation = SAOrientation.PORTRAIT;
    }

    public static void load(int placementId, Context context) {
        loads.add(placementId);
        answer(placementId, SAEvent.adEmpty);
    }

    public static boolean hasAdAvailable(int placementId) {
        return false;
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
