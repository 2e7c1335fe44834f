package app.client.core.shared.feature.state.actions.interests.reset;

import e.a.a.b.e.store.Action;

/** The current user's interests were cleared. */
public final class InterestsCleared implements Action {
}
