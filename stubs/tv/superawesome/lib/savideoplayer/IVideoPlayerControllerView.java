package tv.superawesome.lib.savideoplayer;

/**
 * Stand-in for the SuperAwesome SDK's player chrome interface (the SDK is not served here): the
 * view over the video that shows the playback state and sends the user's taps to its listener.
 */
public interface IVideoPlayerControllerView {
    void setPlaying();

    void setPaused();

    default void setCompleted() {
    }

    default void setError(Throwable error) {
    }

    default void setTime(int time, int duration) {
    }

    default void setListener(Listener listener) {
    }

    /** Taps on the chrome. */
    interface Listener {
        void onPlayPauseButtonPressed();

        void onStartProgressBarSeeking();

        void onEndProgressBarSeeking(int position);

        void onMaximiseButtonPressed();

        void onMinimiseButtonPressed();

        void onCloseButtonPressed();

        void onClickOnPadlock();
    }
}
