package app.di;

import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;
import app.store.StoreHolder;
import e.a.a.b.a.g.filters.ActionWatcher;
import e.a.a.b.a.g.filters.PostingUserQuery;

/**
 * Wraps the single shared store from StoreHolder, so every ReduxModule sees the same state.
 */
public class ReduxModule {
    public final StoreApi<MainState> reduxStore;

    public ReduxModule() {
        // Reads the holder companion first, so StoreHolder is initialised before its static store
        // field is read.
        StoreHolder instance = StoreHolder.INSTANCE;
        this.reduxStore = StoreHolder.store;
    }

    /** Screens read the shared store as reduxModule.store. */
    public final StoreApi<MainState> getStore() {
        return reduxStore;
    }

    public final ActionWatcher createReducer() {
        return new ActionWatcher(reduxStore);
    }


    /**
     * Each call returns a new PostingUserQuery, but all of them read the same store.
     */
    public final PostingUserQuery createStateProvider() {
        return new PostingUserQuery(reduxStore);
    }

}
