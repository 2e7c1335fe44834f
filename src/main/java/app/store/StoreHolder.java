/*
 * Republishes StoreFactory's store through a second static field on this class.
 */
package app.store;

import app.feed.state.MainState;
import e.a.a.b.e.store.Store;

public final class StoreHolder {
    public static final StoreHolder INSTANCE = null;
    public static final Store<MainState> store = StoreFactory.store;
}
