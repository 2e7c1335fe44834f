package app.ad.overlay;

import tv.superawesome.sdk.publisher.SAEvent;
import tv.superawesome.sdk.publisher.SAInterface;

/**
 * Receives ad events and closes the ad for the chosen event kinds; every other event is ignored.
 */
public final class AdEventListener implements SAInterface {
    public final AdOverlayController presenter;
    public final AdOverlayController.AdIdProvider adId;

    public AdEventListener(AdOverlayController presenter, AdOverlayController.AdIdProvider adId) {
        this.presenter = presenter;
        this.adId = adId;
    }

    @Override
    public final void onEvent(int playbackCode, SAEvent event) {
        // The ad is closed after the events with these ordinals
        int ordinal = event.ordinal();
        // The check uses enum ordinals, so reordering the SAEvent constants changes which events close
        // the ad (adEmpty, adFailedToLoad, adFailedToShow, adEnded, adClosed).
        if (ordinal == 1 || ordinal == 2 || ordinal == 5 || ordinal == 7 || ordinal == 8) {
            AdOverlayController.closeAd(presenter, adId);
        }
    }
}
