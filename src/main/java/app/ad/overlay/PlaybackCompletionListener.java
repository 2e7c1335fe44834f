package app.ad.overlay;

import app.video.overlay.VideoOverlayView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Completion listener for overlay playback. Only h() acts; every other callback is empty.
 */
public final class PlaybackCompletionListener implements e2.a.a.l.d.a {
    public final VideoOverlayView playerView;
    public final AdPlayerBinding binding;

    public PlaybackCompletionListener(VideoOverlayView playerView, AdPlayerBinding binding) {
        this.playerView = playerView;
        this.binding = binding;
    }

    @Override
    public void h() {
        AdPlayerBinding binding = this.binding;
        VideoOverlayView playerView = this.playerView;
        // Both paths run after a 150 ms delay
        if (playerView.getState().status.ordinal() != 3) {
            // Both updates are launched in the binding's scope and context with a 150 ms delay, so
            // they run after h() returns.
            BuildersKt.launch(binding.scope, binding.coroutineContext, CoroutineStart.DEFAULT, new DelayedBindingUpdate(binding, 150L, playerView, null));
        } else {
            BuildersKt.launch(binding.scope, binding.coroutineContext, CoroutineStart.DEFAULT, new DelayedOverlayUpdate(150L, playerView, null));
        }
    }

    @Override
    public void a() {}

    @Override
    public void f() {}

    @Override
    public void i() {}

    @Override
    public void j() {}

    @Override
    public void k() {}

    @Override
    public void l(int playbackCode) {}
}
