package app.client.core.data.features.viewmodels.interrupt

import app.squads.viewed.SquadBadgeUnlockFlag

/**
 * Keeps the squad badge alert's state in the per-user "alert viewed" flag.
 */
class InterruptAlertViewModelImpl(private val alertStore: SquadBadgeUnlockFlag) : InterruptAlertViewModel {
    /**
     * Clearing sets the viewed flag to true; nothing here sets it back.
     */
    override fun clear() {
        alertStore.set(true)
    }
}
