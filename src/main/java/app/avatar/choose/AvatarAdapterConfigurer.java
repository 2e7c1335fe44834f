package app.avatar.choose;

import app.recycler.DiffListAdapter;
import app.ui.state.ChooseAvatarViewState;

import w.s;
import w.z.c.k;

/**
 * Configures the adapter so it builds its cells with AvatarCellFactory.
 */
public final class AvatarAdapterConfigurer extends w.z.c.l implements w.z.b.l {
    public final AvatarAdapterFactory owner;

    public AvatarAdapterConfigurer(AvatarAdapterFactory avatarAdapterFactory) {
        super(1);
        this.owner = avatarAdapterFactory;
    }

    @Override
    public Object l(Object obj) {
        // The argument must be the adapter being configured; any other type fails this cast.
        DiffListAdapter<ChooseAvatarViewState.AvatarViewState, AvatarCellView> diffListAdapter = (DiffListAdapter) obj;
        k.e(diffListAdapter, "$receiver");
        diffListAdapter.viewFactory = new AvatarCellFactory(this);
        return s.a;
    }
}
