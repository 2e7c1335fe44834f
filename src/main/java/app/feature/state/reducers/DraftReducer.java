/*
 * Resets AuthPromptState to a fresh AuthPromptState(0L) whenever a SessionAction.Opened arrives,
 * and returns the incoming state untouched for every other action.
 */
package app.feature.state.reducers;

import app.feed.action.SessionAction;
import app.feed.state.AuthPromptState;
import e.a.a.b.e.store.Action;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DraftReducer extends Lambda<AuthPromptState> implements Function2<AuthPromptState, Action, AuthPromptState> {

    /**
     * Shared instance: the reducer has no fields, so DraftReducerFactory hands out this one object
     * on every createReducer call.
     */
    public static final DraftReducer INSTANCE = new DraftReducer();

    public DraftReducer() {
        super(2);
    }

    @Override
    public AuthPromptState invoke(AuthPromptState authPromptState, Action action) {
        Action action2 = action;
        if (action2 instanceof SessionAction.Opened) {
            authPromptState = new AuthPromptState(0L);
        }
        return authPromptState;
    }
}
