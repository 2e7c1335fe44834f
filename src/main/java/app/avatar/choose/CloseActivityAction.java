/*
 * Finishes the edit-avatar activity when invoked, returning Unit so it fits where a no-argument
 * Kotlin function is expected.
 */
package app.avatar.choose;

import com.mivolor.audacity.screens.authentication.avatar.EditAvatarActivity;

import kotlin.Unit;

public final class CloseActivityAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final EditAvatarActivity activity;

    public CloseActivityAction(EditAvatarActivity editAvatarActivity) {
        super(0);
        this.activity = editAvatarActivity;
    }

    @Override
    public Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
