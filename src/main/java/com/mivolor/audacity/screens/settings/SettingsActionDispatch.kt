package com.mivolor.audacity.screens.settings

/**
 * What the settings screen does when a notifications toggle ends without turning them on.
 */
class SettingsActionDispatch(private val activity: SettingsActivity) {

    /**
     * Asks for a parent's email; an email given there turns notifications on (settingsResultLauncher).
     */
    fun updateUserInfo() = activity.settingsResultLauncher.launch(Unit)

    /**
     * The system refused notifications: the dialog that leads to the system's notification settings.
     */
    fun showErrorMessage() = activity.navigator.openSettings(activity)
}
