package app.playlist;

import android.content.Context;

import com.mivolor.audacity.screens.playlist.PlaylistView;

/**
 * The playlist's video list as its setup block sees it: the view whose interactor handles the
 * thumbnails and load-more, and the context they are made in.
 */
public final class PlaylistItemContext {
    public final PlaylistView view;
    public final Context context;

    public PlaylistItemContext(PlaylistView view) {
        // The view must not be null: its context is read from it here, once.
        this.view = view;
        // Fixed at construction; later reads get this context even if the view is detached.
        this.context = view.getContext();
    }
}
