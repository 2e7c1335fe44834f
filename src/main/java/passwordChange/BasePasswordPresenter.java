/*
 * Holds the store subscription and listener shared by password-change presenters. start wraps a
 * callback in an UpdatePasswordDeltaMapper and subscribes it to the store, forwarding each
 * UpdatePasswordState to the listener. stop, reset and the submit methods are left to subclasses,
 * which must unsubscribe the stored subscriber.
 */
package passwordChange;

import app.feed.delta.UpdatePasswordDeltaMapper;
import app.feed.state.MainState;
import app.feed.state.UpdatePasswordState;
import e.a.a.b.e.store.StoreApi;
import subscription.Subscriber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BasePasswordPresenter implements PasswordContract {

    public final StoreApi<MainState> store;
    /**
     * Assigned on each start; a repeated start replaces it, and only the latest one can then be
     * unsubscribed.
     */
    public Subscriber subscriber;
    public Listener listener;

    public BasePasswordPresenter(StoreApi<MainState> store) {
        super();
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }


    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        final class OnState extends Lambda implements Function1 {
            OnState() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                UpdatePasswordState updatePasswordState = (UpdatePasswordState) obj;
                Intrinsics.checkNotNullParameter(updatePasswordState, "it");
                // The listener is looked up for each state, so clearing it makes updates no-ops
                // without unsubscribing.
                if (listener != null) {
                    listener.onStateChanged(updatePasswordState);
                }
                return Unit.INSTANCE;
            }
        }
        this.subscriber = new UpdatePasswordDeltaMapper(new OnState());
        this.store.subscribe(subscriber);
    }
}
