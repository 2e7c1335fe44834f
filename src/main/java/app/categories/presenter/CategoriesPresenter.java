/*
 * Bridges store actions to a categories listener. start adds two conditional subscribers to the
 * watcher's store, one with EditActionMatcher and one with DeleteActionMatcher. Each wraps a
 * CategoryEventAction that forwards to whatever listener is current. stop drops the listener,
 * removes both subscribers and nulls their fields. The fields hold only the most recently added
 * pair, so stop removes just that pair. onPrevious and next dispatch a closed or paused screen
 * event and then renew the persistent id.
 */
package app.categories.presenter;

import app.device.util.PersistentId;
import app.feed.action.ScreenEvent;
import e.a.a.b.a.g.filters.ActionWatcher;
import e.a.a.b.a.g.filters.DeleteActionMatcher;
import e.a.a.b.a.g.filters.EditActionMatcher;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;

import middleware.Middleware;

import w.z.c.k;

public final class CategoriesPresenter implements CategoriesContract {
    public final StoreApi<MainState> store;
    public final ActionWatcher observer;
    public final PersistentId categoriesIdentifier;
    /**
     * Handle of the edit subscriber added in start, kept so stop can remove it; it is null before
     * start and after stop.
     */
    public Middleware<MainState> editSubscriber;
    public Middleware<MainState> deleteSubscriber;
    public CategoriesListener listener;

    public CategoriesPresenter(StoreApi<MainState> storeApi, ActionWatcher actionWatcher, PersistentId persistentId) {
        k.e(storeApi, "store");
        k.e(actionWatcher, "observer");
        k.e(persistentId, "categoriesIdentifier");
        this.store = storeApi;
        this.observer = actionWatcher;
        this.categoriesIdentifier = persistentId;
    }

    @Override // app.categories.presenter.CategoriesContract
    public void setListener(CategoriesListener categoriesListener) {
        this.listener = categoriesListener;
    }

    @Override // app.categories.presenter.CategoriesContract
    public void onPrevious() {
        this.store.dispatch(ScreenEvent.ScreenClosed.INSTANCE);
        this.categoriesIdentifier.renew();
    }

    @Override // app.categories.presenter.CategoriesContract
    public void next() {
        this.store.dispatch(ScreenEvent.ScreenPaused.INSTANCE);
        this.categoriesIdentifier.renew();
    }

    @Override // app.categories.presenter.CategoriesContract
    public void start() {
        ActionWatcher actionWatcher = this.observer;
        CategoryEventAction categoryEventAction = new CategoryEventAction(0, this);
        // The observer comes from the constructor, so this branch runs unless it was null; the
        // null case reaches throw null, which raises a NullPointerException.
        if (actionWatcher != null) {
            k.e(categoryEventAction, "handler");
            ActionWatcher.ConditionalSubscriber conditionalSubscriber = new ActionWatcher.ConditionalSubscriber(EditActionMatcher.INSTANCE, categoryEventAction);
            // The subscriber is added to the watcher's store before its handle is saved, and that
            // handle is what stop later removes.
            actionWatcher.store.add(conditionalSubscriber);
            this.editSubscriber = conditionalSubscriber;
            ActionWatcher actionWatcher2 = this.observer;
            CategoryEventAction categoryEventAction2 = new CategoryEventAction(1, this);
            if (actionWatcher2 != null) {
                k.e(categoryEventAction2, "handler");
                ActionWatcher.ConditionalSubscriber conditionalSubscriber2 = new ActionWatcher.ConditionalSubscriber(DeleteActionMatcher.INSTANCE, categoryEventAction2);
                actionWatcher2.store.add(conditionalSubscriber2);
                this.deleteSubscriber = conditionalSubscriber2;
                return;
            }
            throw null;
        }
        throw null;
    }

    @Override // app.categories.presenter.CategoriesContract
    public void stop() {
        // The listener is cleared first, so a handler that still fires finds null and notifies
        // nobody.
        this.listener = null;
        Middleware<MainState> middleware = this.editSubscriber;
        if (middleware != null) {
            this.observer.store.remove(middleware);
        }
        Middleware<MainState> middleware2 = this.deleteSubscriber;
        if (middleware2 != null) {
            this.observer.store.remove(middleware2);
        }
        this.editSubscriber = null;
        this.deleteSubscriber = null;
    }
}
