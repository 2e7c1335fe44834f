package app.client.android.shared.ui.feed.action.process.phase

import e.a.a.b.e.store.Action

// Phases of the discovery feed process; DiscoveryFeedState is loading only between start and its end.

object PhaseStart : Action

/**
 * Ends the loading that PhaseStart began.
 */
object PhaseSuccess : Action

/**
 * Also ends loading, and carries no error detail.
 */
object PhaseError : Action
