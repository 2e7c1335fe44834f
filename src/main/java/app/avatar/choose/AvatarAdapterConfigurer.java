/*
 * Configures a DiffListAdapter of avatar cells by setting its viewFactory to an AvatarCellFactory.
 * AvatarAdapterFactory passes this function to t.u0 when the grid's adapter is first needed.
 */
package app.avatar.choose;

import app.recycler.DiffListAdapter;
import app.ui.state.ChooseAvatarViewState;

import kotlin.Unit;
import w.z.c.k;

public final class AvatarAdapterConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AvatarAdapterFactory owner;

    public AvatarAdapterConfigurer(AvatarAdapterFactory avatarAdapterFactory) {
        super(1);
        this.owner = avatarAdapterFactory;
    }

    @Override
    public Object invoke(Object obj) {
        DiffListAdapter<ChooseAvatarViewState.AvatarViewState, AvatarCellView> diffListAdapter = (DiffListAdapter) obj;
        k.e(diffListAdapter, "$receiver");
        // Every cell comes from AvatarCellFactory, which reaches back through owner to the
        // ChooseAvatarView for its context and interactor.
        diffListAdapter.viewFactory = new AvatarCellFactory(this);
        return Unit.INSTANCE;
    }
}
