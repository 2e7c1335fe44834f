/*
 * Function1 callback tied to a PlaylistActivity. Each QuadaRaState it is given is pushed into the
 * PlaylistView obtained through getPlaylistView().getValue() by calling bind on it.
 */
package app.playlist;

import com.mivolor.audacity.screens.playlist.PlaylistActivity;
import com.mivolor.audacity.screens.playlist.PlaylistView;

import app.feed.state.QuadaRaState;
import app.ui.feed.GwmViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a QuadaRaState and rebinds the playlist view with it wrapped in a GwmViewState whose
 * flag is false.
 */
public final class PlaylistItemClickHandler extends Lambda<Unit> implements Function1<QuadaRaState, Unit> {
    public final PlaylistActivity activity;

    @Override
    public final Unit invoke(QuadaRaState quadaRaState) {
        // A null state fails this check before the view is touched.
        Intrinsics.checkParameterIsNotNull(quadaRaState, "it");
        ((PlaylistView)this.activity.getPlaylistView().getValue()).bind(new GwmViewState(quadaRaState, false));
        return Unit.INSTANCE;
    }

    public PlaylistItemClickHandler(PlaylistActivity playlistActivity) {
        super(1);
        this.activity = playlistActivity;
    }
}
