/*
 * Clears by dispatching SubscriptionAction.IdleAction to the store. It holds no state of its own
 * beyond the store, so each clear call sends one more dispatch.
 */
package app.session.cleanup;

import app.feed.action.SubscriptionAction;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StoreCleaner implements Clearable {
    public final StoreApi<MainState> store;

    public StoreCleaner(@NotNull StoreApi<MainState> store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }

    @Override
    public void clear() {
        this.store.dispatch(SubscriptionAction.IdleAction.INSTANCE);
    }
}
