/*
 * Swipe-to-refresh listener that passes each pull gesture on to the interactor of the
 * PlaylistViewContext's view by calling its onRefresh.
 */
package app.playlist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivolor.audacity.screens.playlist.PlaylistView;

public final class PlaylistSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PlaylistViewContext owner;

    @Override
    public final void onRefresh() {
        PlaylistView.PlaylistInteractor playlistInteractor = this.owner.view.getInteractor();
        // With no interactor set, the gesture is ignored, and this method itself never changes the
        // refresh indicator.
        if (playlistInteractor != null) {
            playlistInteractor.onRefresh();
            return;
        }
    }

    public PlaylistSwipeRefreshListener(PlaylistViewContext playlistViewContext) {
        this.owner = playlistViewContext;
    }
}
