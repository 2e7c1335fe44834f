package app.ad.overlay;

import app.video.overlay.VideoOverlayView;

import video.player.PlayerControls;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Completion listener for overlay playback. Only onMinimise() acts; every other callback is empty.
 */
public final class PlaybackCompletionListener implements PlayerControls.PlayerListener {
    public final VideoOverlayView playerView;
    public final AdPlayerBinding binding;

    public PlaybackCompletionListener(VideoOverlayView playerView, AdPlayerBinding binding) {
        this.playerView = playerView;
        this.binding = binding;
    }

    @Override
    public void onMinimise() {
        AdPlayerBinding binding = this.binding;
        VideoOverlayView playerView = this.playerView;
        // Both paths run after a 150 ms delay
        if (playerView.getState().status.ordinal() != 3) {
            // Both updates are launched in the binding's scope and context with a 150 ms delay, so
            // they run after onMinimise() returns.
            BuildersKt.launch(binding.scope, binding.coroutineContext, CoroutineStart.DEFAULT, (scope, continuation) -> new MaximiseStateFinish(binding, 150L, playerView).run(continuation));
        } else {
            BuildersKt.launch(binding.scope, binding.coroutineContext, CoroutineStart.DEFAULT, (scope, continuation) -> new MaximiseStateDelay(150L, playerView).run(continuation));
        }
    }

    @Override
    public void onPlay() {}

    @Override
    public void onPause() {}

    @Override
    public void onSeekStart() {}

    @Override
    public void onReplay() {}

    @Override
    public void onMaximise() {}

    @Override
    public void onSeek(int playbackCode) {}
}
