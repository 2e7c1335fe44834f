package app.client.core.shared.feature.state.actions.account.update;

import e.a.a.b.e.store.Action;

/** The account of userId was changed as described by change. */
public final class AccountUpdateSuccess implements Action {
    public final String userId;
    /**
     * Untyped, so readers cast it themselves.
     */
    public final Object change;
    /**
     * Set by the caller; nothing here reads a clock.
     */
    public final long timestamp;

    public AccountUpdateSuccess(String userId, Object change, long timestamp) {
        this.userId = userId;
        this.change = change;
        this.timestamp = timestamp;
    }
}
