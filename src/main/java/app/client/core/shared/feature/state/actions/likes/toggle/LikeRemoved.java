package app.client.core.shared.feature.state.actions.likes.toggle;

import e.a.a.b.e.store.Action;

/** The current user removed a like. */
public final class LikeRemoved implements Action {
}
