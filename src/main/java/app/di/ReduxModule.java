/*
 * Gives access to the one app-wide redux store held statically by StoreHolder and hands out new
 * watchers and state queries over it; every ReduxModule exposes that same store.
 */
package app.di;

import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;
import app.store.StoreHolder;
import e.a.a.b.a.g.filters.ActionWatcher;
import e.a.a.b.a.g.filters.PostingUserQuery;

public class ReduxModule {
    /**
     * Copied from the static StoreHolder.store at construction, so a later change to that static
     * field is not seen through this module.
     */
    public final StoreApi<MainState> reduxStore;
    /** The same store under the field names screens read. */
    public final StoreApi<MainState> store;
    public final StoreApi<MainState> storeApi;

    public ReduxModule() {
        StoreHolder instance = StoreHolder.INSTANCE;
        this.reduxStore = StoreHolder.store;
        this.store = reduxStore;
        this.storeApi = reduxStore;
    }

    /** Screens read the shared store as reduxModule.store. */
    public final StoreApi<MainState> getStore() {
        return reduxStore;
    }

    /**
     * Returns a new ActionWatcher on each call, all of them watching the same store.
     */
    public final ActionWatcher createReducer() {
        return new ActionWatcher(reduxStore);
    }


    /**
     * Returns a new PostingUserQuery on each call; AuthModule and LayoutModule each ask for their
     * own rather than sharing one.
     */
    public final PostingUserQuery createStateProvider() {
        return new PostingUserQuery(reduxStore);
    }

    // The names screens use for createReducer and createStateProvider.
    public final ActionWatcher actionWatcher() { return createReducer(); }
    public final ActionWatcher getActionWatcher() { return createReducer(); }
    public final PostingUserQuery postingQuery() { return createStateProvider(); }
    public final PostingUserQuery getPostingUserQuery() { return createStateProvider(); }
    public final PostingUserQuery providePostingUserQuery() { return createStateProvider(); }
    public final PostingUserQuery getStateProvider() { return createStateProvider(); }

}
