/*
 * Relays SuperAwesome video player callbacks for one ad to the SDK. Each callback first feeds the
 * VideoEvents tracker. Except for time updates, it then reports the matching SAEvent, tagged with
 * the provider's ad id, to the SDK listener captured at construction. An error reports
 * adFailedToShow, preparation reports adShown and completion reports adEnded.
 */
package app.ad.overlay;

import tv.superawesome.lib.saevents.SAEvents;
import tv.superawesome.lib.savideoplayer.IVideoPlayer;
import tv.superawesome.sdk.publisher.SAEvent;
import tv.superawesome.sdk.publisher.SAInterface;
import tv.superawesome.sdk.publisher.SAVideoAd;
import tv.superawesome.sdk.publisher.video.VideoEvents;

public final class AdPlayerListener implements IVideoPlayer.Listener {

    public final AdOverlayController.AdIdProvider config;
    public final SAInterface eventListener;
    public final SAEvents tracker;
    public final VideoEvents eventHandler;

    public AdPlayerListener(AdOverlayController.AdIdProvider config) {
        this.config = config;
        // The listener and tracker are read from static fields once, at construction. A later
        // change to them, such as closeAd clearing the listener, is not seen, and a null listener here makes
        // every callback fail.
        eventListener = SAVideoAd.getListener();
        tracker = SAVideoAd.events;
        eventHandler = new VideoEvents(tracker, null);
    }

    @Override
    public void onTimeUpdated(IVideoPlayer videoPlayer, int currentPosition, int totalDuration) {
        // Time updates go only to the tracker; no SAEvent is sent.
        eventHandler.time(videoPlayer, currentPosition, totalDuration);
    }

    @Override
    public void onError(IVideoPlayer videoPlayer, Throwable error, int playbackCode, int progressWhenTransitioned) {
        eventHandler.error();
        // The tracker records the error before the listener hears adFailedToShow, and the ad id is
        // read from the provider on each call.
        eventListener.onEvent(config.getAdId(), SAEvent.adFailedToShow);
    }

    @Override
    public void onPrepared(IVideoPlayer videoPlayer, int playbackCode, int progressWhenTransitioned) {
        eventHandler.prepare(videoPlayer, progressWhenTransitioned);
        eventListener.onEvent(config.getAdId(), SAEvent.adShown);
    }

    @Override
    public void onComplete(IVideoPlayer videoPlayer, int playbackCode, int progressWhenTransitioned) {
        eventHandler.complete(progressWhenTransitioned);
        eventListener.onEvent(config.getAdId(), SAEvent.adEnded);
    }
}
