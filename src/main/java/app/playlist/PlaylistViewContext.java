package app.playlist;

import com.mivolor.audacity.screens.playlist.PlaylistView;

/**
 * The playlist view as its pull-to-refresh listener sees it: the view whose interactor refreshes.
 */
public final class PlaylistViewContext {
    /**
     * Set once at construction, so the holder keeps this view for as long as it lives.
     */
    public final PlaylistView view;

    public PlaylistViewContext(PlaylistView view) {
        this.view = view;
    }
}
