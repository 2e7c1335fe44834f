package app.client.core.shared.feature.state.actions.profile.cover;

import e.a.a.b.e.store.Action;

/** The cover image was updated. */
public final class CoverImageSuccess implements Action {
}
