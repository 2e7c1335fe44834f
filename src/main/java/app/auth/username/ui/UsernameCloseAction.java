/*
 * Closes the username screen when a view is clicked: it dismisses the activity's overlay and then
 * finishes the activity. It keeps a reference to the owning activity and reads that activity's
 * dismissDialog lazy on each call, so the overlay is fetched only when a click arrives.
 */
package app.auth.username.ui;

import android.view.View;
import com.mivolor.audacity.screens.authentication.username.UpdateUsernameActivity;

import app.device.util.Overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda wrapper for Function1 that dismisses the dialog and finishes the activity on a view click.
 */
public final class UsernameCloseAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final UpdateUsernameActivity ownerRef;

    public UsernameCloseAction(UpdateUsernameActivity ownerRef) {
        super(1);
        this.ownerRef = ownerRef;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ((Overlay) ownerRef.dismissDialog.getValue()).dismiss();
        ownerRef.finish();
        return Unit.INSTANCE;
    }
}
