package app.playlist;

import com.mivolor.audacity.screens.playlist.PlaylistActivity;

/**
 * The playlist screen as its toolbar's back button sees it: the activity that button finishes.
 */
public final class PlaylistContext {
    /**
     * Set once at construction, so the holder keeps this activity for as long as it lives.
     */
    public final PlaylistActivity activity;

    public PlaylistContext(PlaylistActivity activity) {
        this.activity = activity;
    }
}
