package app.ad.overlay;

import e2.a.c.b.h_2;
import e2.a.c.b.i;

/**
 * Receives ad events and closes the ad for the chosen event kinds; every other event is ignored.
 */
public final class AdEventListener implements i {
    public final AdOverlayController presenter;
    public final AdOverlayController.AdIdProvider adId;

    public AdEventListener(AdOverlayController presenter, AdOverlayController.AdIdProvider adId) {
        this.presenter = presenter;
        this.adId = adId;
    }

    @Override
    public final void q(int playbackCode, h_2 event) {
        // The ad is closed after the events with these ordinals
        int ordinal = event.ordinal();
        // The check uses enum ordinals, so reordering the h_2 constants changes which events close
        // the ad.
        if (ordinal == 1 || ordinal == 2 || ordinal == 5 || ordinal == 7 || ordinal == 8) {
            AdOverlayController.closeAd(presenter, adId);
        }
    }
}
