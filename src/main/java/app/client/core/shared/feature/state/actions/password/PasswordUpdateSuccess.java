package app.client.core.shared.feature.state.actions.password;

import e.a.a.b.e.store.Action;

/** The password of userId was updated. */
public final class PasswordUpdateSuccess implements Action {
    public final String userId;

    public PasswordUpdateSuccess(String userId) {
        this.userId = userId;
    }
}
