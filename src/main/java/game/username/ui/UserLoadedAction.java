/*
 * Receives each user profile from the activity's userViewModel observer, builds a UserViewState,
 * binds the avatar into the view and stores the header URI on the activity for the success dialog.
 */
package game.username.ui;

import app.model.UserProfile;
import app.ui.state.UserViewState;

import kotlin.Unit;

public final class UserLoadedAction
        extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GameUsernameActivity activity;

    public UserLoadedAction(GameUsernameActivity activit) {
        super(1);
        this.activity = activit;
    }
    @Override
    public Object invoke(Object obj) {
        UserProfile user = (UserProfile)obj;
        w.z.c.k.e(user, "user");
        UserViewState viewState = new UserViewState(user, false);
        GameUsernameActivity.viewOf(activity).bindAvatar(viewState);
        activity.avatarUri = viewState.headerUri();
        return Unit.INSTANCE;
    }
}
