package app.client.core.shared.feature.state.actions.profile.cover;

import e.a.a.b.e.store.Action;

/** The cover image update failed. */
public final class CoverImageError implements Action {
}
