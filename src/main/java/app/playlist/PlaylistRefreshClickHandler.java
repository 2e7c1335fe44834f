/*
 * Click callback that receives the clicked View and closes the playlist screen. It does this by
 * passing the PlaylistContext's activity to PlaylistActivity.finishActivity.
 */
package app.playlist;

import android.view.View;

import com.mivolor.audacity.screens.playlist.PlaylistActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaylistRefreshClickHandler extends Lambda implements Function1 {
    public final PlaylistContext owner;

    @Override
    public final Object invoke(Object object) {
        // A null View fails this check, and the activity is then not finished.
        Intrinsics.checkParameterIsNotNull((View)object, "it");
        PlaylistActivity.finishActivity(this.owner.activity);
        return Unit.INSTANCE;
    }

    public PlaylistRefreshClickHandler(PlaylistContext playlistContext) {
        super(1);
        this.owner = playlistContext;
    }
}
