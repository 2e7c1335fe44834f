/*
 * Loads the current user's RobloxID setting, passes it to the step's submitText, and reports the
 * outcome through the step's completion callback.
 */
package app.auth.username

class RobloxIdUsernameLoader(private val viewModel: RobloxIdStep) {

    suspend fun load() {
        try {
            val currentUserId: String = viewModel.query.currentUserIdOrEmpty
            val userSettings: Map<String, Any?> = viewModel.keyValueRepository.getSettings(currentUserId)
            val value: Any? = userSettings.get("RobloxID")
            var value2 = value as String?
            if (value2 == null) {
                value2 = ""
            }
            // Success is reported before submitText runs, so if submitText throws, the catch calls
            // completion a second time with (null, error).
            val onSuccess = viewModel.completion
            if (onSuccess != null) {
                onSuccess.invoke(true, null)
            }
            viewModel.submitText(value2)
        } catch (e: Throwable) {
            val onSuccess = viewModel.completion
            onSuccess?.invoke(null, e)
        }
    }
}
