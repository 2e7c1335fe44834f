package app.ad.overlay;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Binding that keeps its own copies of the collaborators and overrides every getter to return
 * them, so base-class logic reads these copies.
 */
public final class FullscreenAdPlayerBinding extends AdPlayerBinding {
    public final Context context;
    public final e2.a.a.l.b player;
    public final e2.a.a.l.c control;
    public final e2.a.a.l.d playbackControl;

    @Override
    public void setLandscapeFullscreen() {
        // Allows any orientation and leaves the rotate-to-dismiss setting unchanged.
        player.setFullscreenMode(e2.a.a.l.a.ANY);
    }

    public FullscreenAdPlayerBinding(CoroutineScope scope, CoroutineContext coroutineContext, Context context, e2.a.a.l.b player, e2.a.a.l.c control, e2.a.a.l.d playbackControl) {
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
    public e2.a.a.l.c getControl() {
        return control;
    }

    @Override
    public e2.a.a.l.d getPlaybackControl() {
        return playbackControl;
    }

    @Override
    public e2.a.a.l.b getPlayer() {
        return player;
    }
}
