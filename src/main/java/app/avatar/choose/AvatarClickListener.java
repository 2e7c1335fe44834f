/*
 * Forwards a click on an avatar icon to the cell's interactor, passing the id from the state
 * captured when AvatarCellView.bind made this listener.
 */
package app.avatar.choose;

import android.view.View;

import app.ui.state.ChooseAvatarViewState;

public final class AvatarClickListener implements View.OnClickListener {
    public final AvatarCellView cell;
    public final ChooseAvatarViewState.AvatarViewState state;

    public AvatarClickListener(ChooseAvatarViewState.AvatarViewState viewState, AvatarCellView view, ChooseAvatarViewState.AvatarViewState viewStateS) {
        this.cell = view;
        this.state = viewStateS;
    }

    public final void onClick(View view) {
        // The interactor is read at click time, not at bind time; if it is null the click does
        // nothing.
        AvatarCellView.AvatarCellInteractor interactor = this.cell.getInteractor();
        if(interactor != null){
            interactor.onAvatarSelected(this.state.id);
        }
    }
}
