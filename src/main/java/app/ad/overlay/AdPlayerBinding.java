package app.ad.overlay;

import android.content.Context;
import android.net.Uri;

import app.ui.state.SocialChromeState;
import app.video.overlay.VideoOverlayView;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Advert player configuration
 */
public class AdPlayerBinding implements VideoPlayStrategy.PlayerBinding<Object> {
    /**
     * Base binding for ad playback. Subclasses override the getters, so all access goes through
     * them and not the fields.
     */
    public final CoroutineScope scope;
    public final CoroutineContext coroutineContext;
    public final Context context;
    public final e2.a.a.l.b player;
    public final e2.a.a.l.c control;
    public final e2.a.a.l.d playbackControl;

    @Override
    public boolean isFinished() {
        // Finished only when the controls are a VideoOverlayView whose state status is COMPLETED.
        // A null or other control type, or a null state, counts as not finished.
        e2.a.a.l.d controls = getPlaybackControl();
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

    public AdPlayerBinding(CoroutineScope scope, CoroutineContext coroutineContext, Context context, e2.a.a.l.b player, e2.a.a.l.c control, e2.a.a.l.d playbackControl) {
        this.scope = scope;
        this.coroutineContext = coroutineContext;
        this.context = context;
        this.player = player;
        this.control = control;
        this.playbackControl = playbackControl;
    }

    /**
     * Landscape fullscreen that may be dismissed by rotating back to portrait.
     */
    public void setLandscapeFullscreen() {
        getPlayer().setFullscreenMode(e2.a.a.l.a.LANDSCAPE);
        getPlayer().setCanDismissOnRotateToPortrait(Boolean.TRUE);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void loadContent(Uri contentUri, int progressWhenTransitioned) {
        // A null uri is skipped entirely, including the seek. The seek runs after loading so the
        // saved progress applies to the new content.
        if (contentUri != null) {
            getControl().b(getContext(), contentUri);
            getControl().seekTo(progressWhenTransitioned);
        }
    }

    @Override
    public void resume() {
        getControl().d();
    }

    @Override
    public void pause() {
        // Controls may be null, while the control is assumed to be non-null.
        e2.a.a.l.d controls = getPlaybackControl();
        if (controls != null) {
            controls.c();
        }
        getControl().pause();
        getControl().a();
    }

    public e2.a.a.l.c getControl() {
        return control;
    }

    public e2.a.a.l.d getPlaybackControl() {
        return playbackControl;
    }

    public e2.a.a.l.b getPlayer() {
        return player;
    }
}
