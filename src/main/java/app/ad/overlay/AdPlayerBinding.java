/*
 * Binds an ad's URI and playback state to a SuperAwesome video player and its controller.
 * loadContent starts async playback and seeks to the hand-over position, resume and pause start
 * and stop the controller along with its timer, and isFinished asks the overlay view whether it
 * has completed. Every method reads its collaborators through the overridable getters, which lets
 * FullscreenAdPlayerBinding supply its own fields and fullscreen mode. scope and coroutineContext
 * are not read here; PlaybackCompletionListener launches its delayed overlay updates with them.
 */
package app.ad.overlay;

import android.content.Context;
import android.net.Uri;

import app.ui.state.SocialChromeState;
import app.video.overlay.VideoOverlayView;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import tv.superawesome.lib.savideoplayer.IVideoPlayer;
import tv.superawesome.lib.savideoplayer.IVideoPlayerController;
import tv.superawesome.lib.savideoplayer.IVideoPlayerControllerView;

/**
 * Advert player configuration
 */
public class AdPlayerBinding implements VideoPlayStrategy.PlayerBinding<Object> {
    public final CoroutineScope scope;
    public final CoroutineContext coroutineContext;
    public final Context context;
    public final IVideoPlayer player;
    public final IVideoPlayerController control;
    public final IVideoPlayerControllerView playbackControl;

    @Override
    public boolean isFinished() {
        // True only when the playback control is a VideoOverlayView whose state exists and has
        // status COMPLETED; a null control, any other view type or a null state all give false.
        IVideoPlayerControllerView controls = getPlaybackControl();
        boolean isOverlay = controls instanceof VideoOverlayView;
        SocialChromeState.Status status = null;
        VideoOverlayView overlay = (VideoOverlayView) (!isOverlay ? null : controls);
        if (overlay != null) {
            SocialChromeState state = overlay.getState();
            if (state != null) {
                status = state.status;
            }
        }
        return status == SocialChromeState.Status.COMPLETED;
    }

    public AdPlayerBinding(CoroutineScope scope, CoroutineContext coroutineContext, Context context, IVideoPlayer player, IVideoPlayerController control, IVideoPlayerControllerView playbackControl) {
        this.scope = scope;
        this.coroutineContext = coroutineContext;
        this.context = context;
        this.player = player;
        this.control = control;
        this.playbackControl = playbackControl;
    }

    /**
     * Landscape-only fullscreen that the user may leave by rotating back to portrait; the
     * fullscreen subclass overrides this with mode ANY and does not set the dismiss flag.
     */
    public void setLandscapeFullscreen() {
        getPlayer().setFullscreenMode(IVideoPlayer.FullscreenMode.LANDSCAPE);
        getPlayer().setCanDismissOnRotateToPortrait(Boolean.TRUE);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void loadContent(Uri contentUri, int progressWhenTransitioned) {
        // A null uri skips both calls and leaves the player as it was; otherwise seekTo is issued
        // right after playAsync with the carried-over position.
        if (contentUri != null) {
            getControl().playAsync(getContext(), contentUri);
            getControl().seekTo(progressWhenTransitioned);
        }
    }

    @Override
    public void resume() {
        // Unlike pause, the playback control view is left unchanged here; createTimer pairs with
        // the destroyTimer call in pause.
        getControl().start();
        getControl().createTimer();
    }

    @Override
    public void pause() {
        // The control view may be null; the controller is paused and its timer destroyed either
        // way.
        IVideoPlayerControllerView controls = getPlaybackControl();
        if (controls != null) {
            controls.setPaused();
        }
        getControl().pause();
        getControl().destroyTimer();
    }

    public IVideoPlayerController getControl() {
        return control;
    }

    public IVideoPlayerControllerView getPlaybackControl() {
        return playbackControl;
    }

    public IVideoPlayer getPlayer() {
        return player;
    }
}
