package app.avatar.choose;

import com.mivolor.audacity.screens.authentication.avatar.EditAvatarActivity;

import w.s;

/**
 * Closes the activity when invoked.
 */
public final class CloseActivityAction extends w.z.c.l implements w.z.b.a {
    public final EditAvatarActivity activity;

    public CloseActivityAction(EditAvatarActivity editAvatarActivity) {
        super(0);
        this.activity = editAvatarActivity;
    }

    @Override
    public Object d() {
        this.activity.finish();
        return s.a;
    }
}
