/*
 * Runs as the toolbar's left-button action set in ChooseAvatarView.bind, asking the view's
 * interactor to go back. It does nothing when no interactor is set.
 */
package app.avatar.choose;

import android.view.View;

import app.ui.state.ChooseAvatarViewState;

import kotlin.Unit;
import w.z.c.k;

public final class BackButtonClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChooseAvatarView owner;

    public BackButtonClick(ChooseAvatarViewState chooseAvatarViewState, ChooseAvatarView view) {
        super(1);
        this.owner = view;
    }

    @Override
    public Object invoke(Object obj) {
        k.e((View) obj, "it");
        // The interactor is read when the button is pressed, so one set after bind is still used.
        ChooseAvatarView.ChooseAvatarInteractor interactorV2 = this.owner.getInteractor();
        if(interactorV2 != null){
            interactorV2.onBackClicked();
        }
        return Unit.INSTANCE;
    }
}
