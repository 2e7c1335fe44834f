/*
 * OK button listener made anew in each ChooseAvatarView.bind; at click time it fetches the view's
 * interactor and calls onOkClicked, ignoring the click when none is set.
 */
package app.avatar.choose;

import android.view.View;

import app.ui.state.ChooseAvatarViewState;

public final class OkButtonClick implements View.OnClickListener {
    public final ChooseAvatarView owner;

    public OkButtonClick(ChooseAvatarViewState chooseAvatarViewState, ChooseAvatarView view) {
        this.owner = view;
    }

    public final void onClick(View view) {
        ChooseAvatarView.ChooseAvatarInteractor interactor = this.owner.getInteractor();
        if(interactor != null){
            interactor.onOkClicked();
        }
    }

}
