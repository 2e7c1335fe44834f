/*
 * Concrete password-change presenter that maps each contract call onto a PasswordReset action on
 * the store. start first registers a conditional watcher that calls onCancel when
 * VoteActionMatcher matches, then lets the base class subscribe the state mapper. stop reverses
 * this by clearing the listener, unsubscribing the mapper and removing the watcher. The store is
 * shared with the base class and kept here as store3.
 */
package passwordChange;

import app.device.util.Clock;
import app.feed.action.PasswordReset;
import e.a.a.b.a.g.filters.ActionWatcher;
import e.a.a.b.a.g.filters.PostingUserQuery;
import e.a.a.b.a.g.filters.VoteActionMatcher;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;
import middleware.Middleware;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordPresenter extends BasePasswordPresenter {

    public final StoreApi<MainState> store3;
    public final Clock calendarUtils;
    public final PostingUserQuery query;
    public final ActionWatcher observer;
    public Middleware<MainState> subscription;

    public PasswordPresenter(StoreApi<MainState> store, Clock calendarUtils, PostingUserQuery query, ActionWatcher observer) {
        super(store);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(calendarUtils, "calendarUtils");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.store3 = store;
        this.calendarUtils = calendarUtils;
        this.query = query;
        this.observer = observer;
    }

    @Override
    public void submitCurrentPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        this.store3.dispatch(new PasswordReset.UpdatePassword(password));
    }

    @Override
    public void submitNewPassword(String newPassword) {
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        // The user id is read at submit time, so it reflects the current user when the password is
        // sent, not when the presenter was built.
        final String userId = this.query.getCurrentUserIdOrEmpty();
        this.store3.dispatch(new PasswordReset.SubmitPassword(userId, newPassword));
    }

    @Override
    public void reset() {
        // Reset carries the clock's current time at the moment of the call.
        this.store3.dispatch(new PasswordReset.Reset(this.calendarUtils.now()));
    }

    @Override
    public void confirm() {
        // Confirm dispatches the singleton Empty action and takes no input.
        this.store3.dispatch(PasswordReset.Empty.INSTANCE);
    }

    @Override
    public void start() {
        final class OnCancel extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                if (listener != null) {
                    listener.onCancel();
                }
                return Unit.INSTANCE;
            }

            OnCancel() {
                super(0);
            }
        }
        ActionWatcher.ConditionalSubscriber watcher = new ActionWatcher.ConditionalSubscriber(VoteActionMatcher.INSTANCE, new OnCancel());
        this.observer.store.add(watcher);
        this.subscription = watcher;
        // Calling super last adds the state subscription that stop later removes through the
        // inherited subscriber field.
        super.start();
    }

    @Override
    public void stop() {
        // Clearing the listener first makes any callback still in flight skip it.
        this.listener = null;
        this.store.unsubscribe(this.subscriber);
        if (this.subscription != null) {
            this.observer.store.remove(this.subscription);
        }
        this.subscription = null;
    }
}
