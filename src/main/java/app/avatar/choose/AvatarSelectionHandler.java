/*
 * Takes each new AvatarState, wraps it in a ChooseAvatarViewState and binds that to the activity's
 * avatar view, so every part ChooseAvatarView shows is refreshed from the latest state.
 */
package app.avatar.choose;

import com.mivolor.audacity.screens.authentication.avatar.EditAvatarActivity;

import app.feed.state.AvatarState;
import app.ui.state.ChooseAvatarViewState;

import kotlin.Unit;
import w.z.c.k;

public final class AvatarSelectionHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<AvatarState, Unit> {
    public final EditAvatarActivity activity;

    public AvatarSelectionHandler(EditAvatarActivity editAvatarActivity) {
        super(1);
        this.activity = editAvatarActivity;
    }

    @Override
    public Unit invoke(AvatarState obj) {
        AvatarState avatarState = (AvatarState) obj;
        k.e(avatarState, "it");
        ((ChooseAvatarView) this.activity.avatarView.getValue()).bind(new ChooseAvatarViewState(avatarState));
        return Unit.INSTANCE;
    }
}
