/*
 * Drives the account-link flow by turning caller input into AuthAction dispatches on the shared
 * store and relaying store activity back to a Listener. start registers two hooks. One is a
 * conditional subscriber on the action watcher that fires onFinished when PostActionMatcher
 * matches. The other is a LinkDeltaHandler on the store that forwards each ForgotPasswordState to
 * onResult. stop clears the listener and removes both hooks, so start and stop are meant to be
 * called in pairs.
 */
package accountLink;

import app.device.util.Clock;
import app.feed.action.AuthAction;
import app.feed.delta.LinkDeltaHandler;
import e.a.a.b.a.g.filters.ActionWatcher;
import e.a.a.b.a.g.filters.PostActionMatcher;
import app.feed.state.ForgotPasswordState;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;
import middleware.Middleware;
import subscription.Subscriber;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountLinkPresenter implements AccountLinkContract {

    public final StoreApi<MainState> store;
    public final Clock calendarUtils;
    public final ActionWatcher observer;
    public Middleware<MainState> subscription;
    public Subscriber subscriber;
    /**
     * Both callbacks read this field when they fire rather than capturing it, so it may be set
     * before or after start; null turns them into no-ops.
     */
    public Listener listener;

    public AccountLinkPresenter(StoreApi<MainState> store,  ActionWatcher observer, Clock calendarUtils) {
        super();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(calendarUtils, "calendarUtils");
        this.store = store;
        this.observer = observer;
        this.calendarUtils = calendarUtils;
    }

    @Override
    public void submitCredentials(Pair<String, String> input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Dispatches UpdateInput, whereas submitPassword dispatches Start; both pass the caller's
        // pair through unchanged.
        this.store.dispatch(new AuthAction.UpdateInput(input));
    }

    @Override
    public void submitPassword(Pair<String, String> input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.store.dispatch(new AuthAction.Start(input));
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        // The reset action carries the clock's current time, read at the moment of the call.
        this.store.dispatch(new AuthAction.Reset(this.calendarUtils.now()));
    }

    @Override
    public void start() {
        final class OnFinished extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                if (listener != null) {
                    listener.onFinished();
                }
                return Unit.INSTANCE;
            }

            OnFinished() {
                super(0);
            }
        }

        ActionWatcher.ConditionalSubscriber watcher = new ActionWatcher.ConditionalSubscriber(PostActionMatcher.INSTANCE, new OnFinished());
        // Added to the observer's store, and removed in stop from that same store.
        this.observer.store.add(watcher);
        // Kept so stop can remove this exact watcher; a second start before stop overwrites it,
        // and the earlier watcher stays registered.
        this.subscription = watcher;

        final class OnResult extends Lambda implements Function1 {

            OnResult() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                ForgotPasswordState state = (ForgotPasswordState) obj;
                Intrinsics.checkNotNullParameter(state, "it");


                if (listener != null) {
                    listener.onResult(state);
                }
                return Unit.INSTANCE;
            }
        }
        this.subscriber = new LinkDeltaHandler(new OnResult());
        store.subscribe(this.subscriber);
    }

    @Override
    public void stop() {
        // Cleared first so any callback arriving while the hooks are being removed finds no
        // listener.
        this.listener = null;
        if (this.subscriber != null) {
            store.unsubscribe(this.subscriber);
        }
        // The null checks let stop run without a prior start, or a second time, without touching
        // the store or the watcher.
        if (this.subscription != null) {
            this.observer.store.remove(this.subscription);
        }
        this.subscriber = null;
        this.subscription = null;
    }
}
