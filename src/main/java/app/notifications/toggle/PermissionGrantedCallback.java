/*
 * Runs when ResultCallbacks reports the permission as granted. It toggles the control on with the
 * current time, stores the system flag as true, then launches NotificationsEnabledCoroutine in the
 * toggler's scope and context without waiting for it.
 */
package app.notifications.toggle;

import app.feed.action.ControlEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PermissionGrantedCallback extends Lambda implements Function0 {
    /**
     * The toggler whose store, preferences, clock and coroutine scope invoke uses.
     */
    public final NotificationsToggler toggler;

    public PermissionGrantedCallback(NotificationsToggler receiver) {
        super(0);
        this.toggler = receiver;
    }

    @Override
    public Object invoke() {
        NotificationsToggler toggler = this.toggler;
        // The control is toggled on before the preference is written, so store listeners see the
        // change first.
        toggler.store.dispatch(new ControlEvent.ControlToggle(true, toggler.calendarUtils.now()));
        this.toggler.notificationsRepository.setSystemNotifications(Boolean.TRUE);
        NotificationsToggler owner = this.toggler;
        BuildersKt.launch(owner.scope, owner.context, CoroutineStart.DEFAULT, new NotificationsEnabledCoroutine(this, null));
        return Unit.INSTANCE;
    }
}
