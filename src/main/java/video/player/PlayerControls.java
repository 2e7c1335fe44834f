package video.player;

import tv.superawesome.lib.savideoplayer.IVideoPlayerControllerView;

/**
 * Controls over a video: the player reports its state to them (as the SuperAwesome player's
 * controller view), and they report the viewer's actions to a PlayerListener.
 */
public interface PlayerControls extends IVideoPlayerControllerView {

    void onPlay();

    void onPause();

    void onCompleted();

    boolean isPlaying();

    void minimise();

    void showControls();

    void updateProgress(int newPosition, int newDuration);

    void setListener(PlayerListener listener);

    /**
     * These defaults map the player's state calls onto this interface's own methods, so
     * implementers only write onPlay, onPause, onCompleted and updateProgress.
     */
    @Override
    default void setPlaying() {
        onPlay();
    }

    @Override
    default void setPaused() {
        onPause();
    }

    @Override
    default void setCompleted() {
        onCompleted();
    }

    @Override
    default void setTime(int time, int duration) {
        updateProgress(time, duration);
    }

    /**
     * The player that shows these controls listens to the viewer's actions through a PlayerListener:
     * play, pause and replay press its play/pause button (replay from the start), seeking seeks.
     */
    @Override
    default void setListener(IVideoPlayerControllerView.Listener player) {
        // This calls the PlayerListener overload, chosen by argument type, so it does not recurse
        // into this method.
        setListener(new PlayerListener() {
            @Override
            public void onPlay() {
                player.onPlayPauseButtonPressed();
            }

            @Override
            public void onPause() {
                // Play and pause press the same toggle, so the player's current state decides
                // which of the two happens.
                player.onPlayPauseButtonPressed();
            }

            @Override
            public void onSeekStart() {
                player.onStartProgressBarSeeking();
            }

            @Override
            public void onSeek(int position) {
                player.onEndProgressBarSeeking(position);
            }

            @Override
            public void onReplay() {
                // The seek to 0 must come before the press, or playback resumes where it stopped
                // instead of from the start.
                player.onEndProgressBarSeeking(0);
                player.onPlayPauseButtonPressed();
            }

            @Override
            public void onMaximise() {
                player.onMaximiseButtonPressed();
            }

            @Override
            public void onMinimise() {
                player.onMinimiseButtonPressed();
            }
        });
    }

    /**
     * The viewer's actions on the controls.
     */
    interface PlayerListener {
        void onPlay();

        void onPause();

        void onSeekStart();

        void onSeek(int position);

        void onReplay();

        void onMaximise();

        void onMinimise();
    }
}
