package tv.superawesome.lib.savideoplayer;

/**
 * Stand-in for the SuperAwesome SDK's video player view interface (the SDK is not served here).
 * VideoPlayer is its only implementation.
 */
public interface IVideoPlayer {
    void setController(IVideoPlayerController controller);

    void setControllerView(IVideoPlayerControllerView controllerView);

    void setListener(Listener listener);

    void setFullscreenMode(FullscreenMode mode);

    void setCanDismissOnRotateToPortrait(boolean canDismiss);

    void destroy();

    enum FullscreenMode {
        ANY,
        PORTRAIT,
        LANDSCAPE
    }

    /** Playback events of the player; times are in milliseconds. */
    interface Listener {
        void onPrepared(IVideoPlayer player, int time, int duration);

        void onTimeUpdated(IVideoPlayer player, int time, int duration);

        void onComplete(IVideoPlayer player, int time, int duration);

        void onError(IVideoPlayer player, Throwable error, int time, int duration);
    }
}
