package tv.superawesome.sdk.publisher.video;

import tv.superawesome.lib.saevents.SAEvents;
import tv.superawesome.lib.savideoplayer.IVideoPlayer;

/**
 * Stand-in for the SuperAwesome SDK's video ad event reporter (the SDK is not served here): the
 * SDK sends impression and quartile events to its servers; here they go nowhere.
 */
public class VideoEvents {
    private final SAEvents events;
    /**
     * Never called here, so hasBeenVisible never fires, unlike the SDK.
     */
    private final Listener listener;

    public VideoEvents(SAEvents events, Listener listener) {
        this.events = events;
        this.listener = listener;
    }

    public void prepare(IVideoPlayer player, int time) {
    }

    public void time(IVideoPlayer player, int time, int duration) {
    }

    public void complete(int time) {
    }

    public void error() {
    }

    public interface Listener {
        void hasBeenVisible();
    }
}
