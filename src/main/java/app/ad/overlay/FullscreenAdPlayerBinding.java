/*
 * Runs an ad in a fullscreen mode that allows any orientation, while reusing the loading, pause,
 * resume and completion logic of AdPlayerBinding. It keeps its own copies of the constructor
 * arguments and overrides each getter to return them, so every inherited method that reads through
 * a getter uses these fields.
 */
package app.ad.overlay;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import tv.superawesome.lib.savideoplayer.IVideoPlayer;
import tv.superawesome.lib.savideoplayer.IVideoPlayerController;
import tv.superawesome.lib.savideoplayer.IVideoPlayerControllerView;

public final class FullscreenAdPlayerBinding extends AdPlayerBinding {
    public final Context context;
    public final IVideoPlayer player;
    public final IVideoPlayerController control;
    public final IVideoPlayerControllerView playbackControl;

    @Override
    public void setLandscapeFullscreen() {
        // Unlike the base class, only the mode is set here; canDismissOnRotateToPortrait is not
        // touched.
        player.setFullscreenMode(IVideoPlayer.FullscreenMode.ANY);
    }

    public FullscreenAdPlayerBinding(CoroutineScope scope, CoroutineContext coroutineContext, Context context, IVideoPlayer player, IVideoPlayerController control, IVideoPlayerControllerView playbackControl) {
        super(scope, coroutineContext, context, player, control, playbackControl);
        this.context = context;
        this.player = player;
        this.control = control;
        this.playbackControl = playbackControl;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public IVideoPlayerController getControl() {
        return control;
    }

    @Override
    public IVideoPlayerControllerView getPlaybackControl() {
        return playbackControl;
    }

    @Override
    public IVideoPlayer getPlayer() {
        return player;
    }
}
