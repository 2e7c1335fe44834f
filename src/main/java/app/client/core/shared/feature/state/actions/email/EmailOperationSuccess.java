package app.client.core.shared.feature.state.actions.email;

import e.a.a.b.e.store.Action;
import app.feed.state.EmailType;

/** An email operation of userId succeeded. */
public final class EmailOperationSuccess implements Action {
    public final String userId;
    public final EmailType operation;

    public EmailOperationSuccess(String userId, EmailType operation) {
        this.userId = userId;
        this.operation = operation;
    }
}
