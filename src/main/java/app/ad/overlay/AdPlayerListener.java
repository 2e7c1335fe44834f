package app.ad.overlay;

import e2.a.a.l.b;
import e2.a.c.b.h_2;
import e2.a.c.b.i;
import e2.a.c.b.s;

/**
 * Forwards player callbacks to the tracking handler, then reports an ad event for the provider's
 * id.
 */
public final class AdPlayerListener implements b.a {

    public final AdOverlayController.AdIdProvider config;
    public final i eventListener;
    public final e2.a.a.d.a tracker;
    public final s eventHandler;

    public AdPlayerListener(AdOverlayController.AdIdProvider config) {
        this.config = config;
        // The listener and tracker are read from static fields once, at construction. A later
        // change to them, such as closeAd nulling c_3, is not seen, and a null c_3 here makes
        // every callback fail.
        eventListener = e2.a.c.b.l.c_3;
        tracker = e2.a.c.b.l.a_4;
        eventHandler = new s(tracker, null);
    }

    @Override
    public void a(b videoPlayer, int currentPosition, int totalDuration) {
        eventHandler.d(videoPlayer, currentPosition, totalDuration);
    }

    @Override
    public void b(b videoPlayer, Throwable error, int playbackCode, int progressWhenTransitioned) {
        // Each callback updates tracking first, then raises the event. AdEventListener closes the
        // ad for some of these events.
        eventHandler.b();
        eventListener.q(config.getAdId(), h_2.adFailedToShow);
    }

    @Override
    public void c(b videoPlayer, int playbackCode, int progressWhenTransitioned) {
        eventHandler.c(videoPlayer, progressWhenTransitioned);
        eventListener.q(config.getAdId(), h_2.adShown);
    }

    @Override
    public void d(b videoPlayer, int playbackCode, int progressWhenTransitioned) {
        eventHandler.a(progressWhenTransitioned);
        eventListener.q(config.getAdId(), h_2.adEnded);
    }
}
