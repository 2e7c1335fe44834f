/*
 * Action that PlaylistItemConfigurer installs as a DiffListAdapter's onLastItemBound. It reaches
 * the playlist view through owner.owner.view and calls onLoadMore on that view's interactor.
 */
package app.playlist;

import com.mivolor.audacity.screens.playlist.PlaylistView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadMoreHandler extends Lambda implements Function0 {
    public final PlaylistItemConfigurer owner;

    @Override
    public final Object invoke() {
        PlaylistView.PlaylistInteractor playlistInteractor = this.owner.owner.view.getInteractor();
        // If the view has no interactor, binding the last item does nothing.
        if (playlistInteractor != null) {
            playlistInteractor.onLoadMore();
        }
        return Unit.INSTANCE;
    }

    public LoadMoreHandler(PlaylistItemConfigurer playlistItemConfigurer) {
        super(0);
        this.owner = playlistItemConfigurer;
    }
}
