/*
 * Zero-argument action that sends the user from the interrupt dialog to one of two navigator
 * destinations, chosen from values fixed at construction. If dismissible is true or forceFlag is
 * exactly Boolean.TRUE, it opens the feed with the type, message and dismissible flag. Otherwise
 * it calls shareMedia with the message and the activity's current profileImageUri.
 */
package app.interrupt;

import com.mivolor.audacity.screens.popups.InterruptDialogActivity;

import app.navigation.Navigator;
import app.notification.types.GamerIdType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterruptDialogLauncher extends Lambda implements Function0 {
    public final InterruptDialogActivity activity;
    public final Boolean forceFlag;
    public final boolean dismissible;
    public final String message;
    public final GamerIdType type;

    @Override
    public final Object invoke() {
        // areEqual treats a null forceFlag like false. For example, dismissible=false with
        // forceFlag=null takes the shareMedia branch.
        if (this.dismissible || Intrinsics.areEqual(this.forceFlag, Boolean.TRUE)) {
            this.activity.getNavigationCoordinator().openFeed(this.activity, this.type, this.message, this.dismissible);
        } else {
            Navigator navigator = this.activity.getNavigationCoordinator();
            // profileImageUri is read when invoke runs, so it holds the most recently stored value
            // (for example from InterruptUserHandler), which may be null.
            navigator.shareMedia(this.activity, this.message, null, this.activity.profileImageUri, false, true, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * The two flags arrive in this order: bl becomes dismissible and bl2 becomes forceFlag.
     */
    public InterruptDialogLauncher(InterruptDialogActivity interruptDialogActivity, boolean bl, Boolean bl2, GamerIdType gamerIdType, String string) {
        super(0);
        this.activity = interruptDialogActivity;
        this.dismissible = bl;
        this.forceFlag = bl2;
        this.type = gamerIdType;
        this.message = string;
    }
}
