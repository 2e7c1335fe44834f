/*
 * Reads a stored registration flag for one game and dispatches GwmSuccess with it, or GwmError if
 * the settings read fails; only the exact value "true" counts as registered.
 */
package app.quadara.upcomingfeed

import app.feed.action.FeedEvent2

suspend fun RegisterViewModel.RegisterInterestTask(
    userId: String, registeredId: String, gameId: String
) {
    try {
        val stringMap = keyValueStoreRepository.getSettings(userId)

        store.dispatch(
            FeedEvent2.GwmEvent.GwmSuccess(
            gameId,
            stringMap[registeredId] == "true",
            calendarUtils.now()
            )
        )
    } catch (e: Throwable) {
        store.dispatch(FeedEvent2.GwmEvent.GwmError(gameId, calendarUtils.now(), e))
    }
}
