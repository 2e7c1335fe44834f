/*
 * Handles a loaded UserProfile for ParentEmailActivity. It wraps the profile in a UserViewState,
 * stores the name and header image URI on the activity, and shows that image as the avatar in the
 * activity's email view.
 */
package parentemail.views;

import com.mivolor.audacity.screens.gamewithmehub.parentemail.ParentEmailActivity;

import app.model.UserProfile;
import app.ui.state.UserViewState;

public final class ParentEmailResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ParentEmailActivity activity;

    public ParentEmailResultHandler(ParentEmailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        UserProfile it = (UserProfile) o;
        w.z.c.k.e(it, "it");
        UserViewState state = new UserViewState(it, false);
        // ParentEmailSubmitCallback reads these two fields when it launches the success screen. If
        // the profile has not arrived by submit time, name and image go out as empty strings.
        this.activity.username = state.name;
        this.activity.profileImage = state.headerUri();
        ParentEmailView emailView = this.activity.getEmailView();
        if (emailView != null) {
            w.z.c.k.e(state, "state");
            emailView.setAvatarImage(state.headerUri());
            emailView.setAvatarImage(state.headerUri());
            return kotlin.Unit.INSTANCE;
        }
        throw null;
    }
}
