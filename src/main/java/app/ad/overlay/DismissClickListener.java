/*
 * Handles a tap on a dismiss view by running closeAd for the stored controller and ad id provider,
 * the same exit path that AdEventListener takes for closing events.
 */
package app.ad.overlay;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final AdOverlayController presenter;
    public final AdOverlayController.AdIdProvider adId;

    public DismissClickListener(AdOverlayController presenter, AdOverlayController.AdIdProvider adId) {
        this.presenter = presenter;
        this.adId = adId;
    }

    @Override
    public final void onClick(View v) {
        AdOverlayController.closeAd(presenter, adId);
    }
}
