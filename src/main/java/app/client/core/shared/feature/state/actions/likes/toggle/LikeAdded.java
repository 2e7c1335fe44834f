package app.client.core.shared.feature.state.actions.likes.toggle;

import e.a.a.b.e.store.Action;

/** The current user added a like. */
public final class LikeAdded implements Action {
}
