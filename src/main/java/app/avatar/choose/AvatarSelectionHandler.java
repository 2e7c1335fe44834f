package app.avatar.choose;

import com.mivolor.audacity.screens.authentication.avatar.EditAvatarActivity;

import app.feed.state.AvatarState;
import app.ui.state.ChooseAvatarViewState;

import w.s;
import w.z.c.k;

/**
 * Rebuilds the picker's view state from each avatar state it receives and rebinds the activity's
 * avatar view.
 */
public final class AvatarSelectionHandler extends w.z.c.l implements w.z.b.l {
    public final EditAvatarActivity activity;

    public AvatarSelectionHandler(EditAvatarActivity editAvatarActivity) {
        super(1);
        this.activity = editAvatarActivity;
    }

    @Override
    public Object l(Object obj) {
        AvatarState avatarState = (AvatarState) obj;
        k.e(avatarState, "it");
        ((ChooseAvatarView) this.activity.avatarView.getValue()).bind(new ChooseAvatarViewState(avatarState));
        return s.a;
    }
}
