package app.client.core.shared.feature.state.actions.username;

import e.a.a.b.e.store.Action;
import app.feed.state.UsernameType;

/** A username operation of userId succeeded with username. */
public final class UsernameOperationSuccess implements Action {
    public final String userId;
    public final UsernameType operation;
    public final String username;

    public UsernameOperationSuccess(String userId, UsernameType operation, String username) {
        this.userId = userId;
        this.operation = operation;
        this.username = username;
    }
}
