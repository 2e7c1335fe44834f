package app.feed.action;

import e.a.a.b.e.store.Action;

/**
 * Base of the feed actions; like the other action families it takes an unused marker, always null.
 */
public abstract class FeedActionBase implements Action {
    /**
     * Protected, so only subclasses or this package can construct it.
     */
    protected FeedActionBase(Object marker) {
    }
}
