package app.client.core.data.features.viewmodels.interrupt

/**
 * The interrupt dialog's hold on the squad badge alert.
 */
interface InterruptAlertViewModel {
    /** Takes the alert off the pending list once its dialog is shown. */
    fun clear()
}
