/*
 * Drives a notifications control by dispatching ControlEvent actions to the store and reading
 * three preference flags from PushPreferences: user, system and parental. enable resets the
 * control and sets it to whether all three flags are on. When all three are on, toggle turns the
 * control off and hands a TokenHandler to the token source; otherwise it runs disable. disable
 * taps the control and asks ResultCallbacks for the system permission. PermissionGrantedCallback
 * handles a grant, and a denial stores the system flag as false and switches the control off.
 * setListener keeps at most one store subscription, and stop drops callbacks and unsubscribes.
 */
package app.notifications.toggle;

import app.feed.action.ControlEvent;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.feed.delta.ReactionDeltaHandler;
import app.feed.state.MainState;
import app.feed.state.NotificationsState;
import app.common.notifications.permissions.PushApi;
import app.common.notifications.permissions.PushPreferences;
import app.common.notifications.permissions.SquadApi;
import app.onboarding.actions.ResultCallbacks;
import app.onboarding.flags.OnboardingFlags;
import app.onboarding.listeners.StringCallback;
import app.device.util.Clock;
import e.a.a.b.d.f.platform.PlatformName;
import e.a.a.b.e.store.StoreApi;
import subscription.Subscriber;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class NotificationsToggler implements ToggleApi {
    /**
     * Static, so every instance shares one counter. tick checks before incrementing, so checks
     * fall on calls 0, 20, 40 and so on. As an int it wraps negative after Integer.MAX_VALUE, and
     * from then on only exact multiples of 20 still give a zero remainder.
     */
    public static int callCount = 0;
    public final Clock calendarUtils;
    public final PostingUserQuery query;
    public Function0<Unit> onDismissed;
    public Function0<Unit> onError;
    public Function0<Unit> onDisabled;
    public Function0<Unit> onCompleted;
    /**
     * Invoked by the denial path in disable after the control is switched off; it is null-checked
     * there because no setter may have run, or stop may have cleared it.
     */
    public Function0<Unit> onEnabled;
    public final PushPreferences notificationsRepository;
    public final PlatformName platformUtils;
    public final ResultCallbacks systemNotificationsRepository;
    public final PushApi tokenRepository;
    public final StringCallback thirdPartyTokenRepository;
    public final OnboardingFlags onboardingRepository;
    public final StoreApi<MainState> store;
    /**
     * The one store subscriber made by setListener, kept so it can be unsubscribed when replaced
     * or on stop.
     */
    public Subscriber listener;
    public final SquadApi userPermissionsRepository;
    public final CoroutineScope scope;
    public final CoroutineContext context;

    public NotificationsToggler(@NotNull StoreApi<MainState> store, @NotNull PostingUserQuery query, @NotNull Clock calendarUtils, @NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull PlatformName platformUtils, @NotNull ResultCallbacks systemNotificationsRepository, @NotNull PushPreferences notificationsRepository, @NotNull SquadApi userPermissionsRepository, @NotNull StringCallback thirdPartyTokenRepository, @NotNull PushApi tokenRepository, @NotNull OnboardingFlags onboardingRepository) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(calendarUtils, "calendarUtils");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(platformUtils, "platformUtils");
        Intrinsics.checkNotNullParameter(systemNotificationsRepository, "systemNotificationsRepository");
        Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Intrinsics.checkNotNullParameter(userPermissionsRepository, "userPermissionsRepository");
        Intrinsics.checkNotNullParameter(thirdPartyTokenRepository, "thirdPartyTokenRepository");
        Intrinsics.checkNotNullParameter(tokenRepository, "tokenRepository");
        Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
        this.store = store;
        this.query = query;
        this.calendarUtils = calendarUtils;
        this.scope = scope;
        this.context = context;
        this.platformUtils = platformUtils;
        this.systemNotificationsRepository = systemNotificationsRepository;
        this.notificationsRepository = notificationsRepository;
        this.userPermissionsRepository = userPermissionsRepository;
        this.thirdPartyTokenRepository = thirdPartyTokenRepository;
        this.tokenRepository = tokenRepository;
        this.onboardingRepository = onboardingRepository;
    }

    @Override
    public void enable() {
        // The reset is dispatched before the toggle, so the store receives the toggle last; each
        // event reads its own timestamp from calendarUtils.now().
        this.store.dispatch(new ControlEvent.ControlReset(this.calendarUtils.now()));
        // Example: user true, system true and parental null give isAllPermitted false, so the
        // control is set off.
        this.store.dispatch(new ControlEvent.ControlToggle(isAllPermitted(), this.calendarUtils.now()));
    }

    @Override
    public void setOnEnabled(@NotNull Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onCompleted = callback;
    }

    @Override
    public void disable() {
        // The tap is dispatched before the permission request, whatever its outcome.
        this.store.dispatch(ControlEvent.ControlTapped.INSTANCE);
        ResultCallbacks resultCallbacks = this.systemNotificationsRepository;
        // Runs when the system permission request is declined
        final Function0<Unit> onDenied = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // On denial the system flag is stored false first, then the control is toggled off
                // and marked skipped, and only after that is onEnabled invoked, if it is set.
                NotificationsToggler.this.notificationsRepository.setSystemNotifications(Boolean.FALSE);
                NotificationsToggler.this.store.dispatch(new ControlEvent.ControlToggle(false, NotificationsToggler.this.calendarUtils.now()));
                NotificationsToggler.this.store.dispatch(ControlEvent.ControlSkipped.INSTANCE);
                Function0<Unit> callback = NotificationsToggler.this.onEnabled;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        };
        // Granted callback first, denied callback second; ResultCallbacks decides which one runs,
        // and the granted one launches a coroutine instead of finishing its work inline.
        resultCallbacks.handleResult(new PermissionGrantedCallback(this), onDenied);
    }

    @Override
    public void setOnCompleted(@NotNull Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onError = callback;
    }

    @Override
    public void setOnDisabled(@NotNull Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onDisabled = callback;
    }

    @Override
    public void setOnDismissed(@NotNull Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onDismissed = callback;
    }

    @Override
    public void tick() {
        // Example: callCount 0 with isEnabled true runs disable, then callCount becomes 1, and the
        // next check that can fire is at 20. The count advances even when isEnabled is false.
        if (callCount % 20 == 0 && isEnabled()) {
            disable();
        }
        callCount++;
    }

    @Override
    public void setOnError(@NotNull Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onEnabled = callback;
    }

    @Override
    public boolean isEnabled() {
        // A missing user flag counts as enabled here but as off in isAllPermitted;
        // getUserNotifications is read twice, once for the null test and once for the value.
        return this.notificationsRepository.getUserNotifications() == null ? true : this.notificationsRepository.getUserNotifications().booleanValue();
    }

    @Override
    public void setListener(@NotNull Function1<? super NotificationsState, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Subscriber subscriber = this.listener;
        // Replaces any existing subscriber, so the store only delivers to the latest callback.
        if (subscriber != null) {
            this.store.unsubscribe(subscriber);
        }
        subscriber = new ReactionDeltaHandler(callback);
        this.listener = subscriber;
        this.store.subscribe(subscriber);
    }

    /**
     * All three flags must be non-null and true, and any null counts as off. Example: user true,
     * system true and parental false give false.
     */
    public boolean isAllPermitted() {
        Boolean userNotifications = this.notificationsRepository.getUserNotifications();
        boolean userEnabled = userNotifications != null ? userNotifications.booleanValue() : false;
        Boolean systemNotifications = this.notificationsRepository.getSystemNotifications();
        boolean systemEnabled = systemNotifications != null ? systemNotifications.booleanValue() : false;
        Boolean parentalNotifications = this.notificationsRepository.getParentalNotifications();
        boolean parentalEnabled = parentalNotifications != null ? parentalNotifications.booleanValue() : false;
        return userEnabled && systemEnabled && parentalEnabled;
    }

    @Override
    public void toggle() {
        boolean allPermitted = isAllPermitted();
        if (allPermitted) {
            // With everything on, the control is turned off and toggled false before the token is
            // requested; TokenHandler then launches TokenCoroutine with the token it receives.
            this.store.dispatch(ControlEvent.ControlTurnedOff.INSTANCE);
            this.store.dispatch(new ControlEvent.ControlToggle(false, this.calendarUtils.now()));
            this.thirdPartyTokenRepository.onMessage(new TokenHandler(this));
        } else if (!allPermitted) {
            // Anything short of all three flags being on goes through the permission request in
            // disable.
            disable();
        }
    }

    @Override
    public void stop() {
        // Callbacks are cleared first, so a denial that arrives later skips the onEnabled call.
        this.onEnabled = null;
        this.onDisabled = null;
        this.onError = null;
        this.onDismissed = null;
        // Unsubscribes only when setListener has run at least once.
        if (this.listener != null) {
            this.store.unsubscribe(this.listener);
        }
    }
}
