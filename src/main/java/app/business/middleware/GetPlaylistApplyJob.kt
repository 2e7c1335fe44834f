package app.business.middleware

import app.feed.action.HomeFeedAction.ItemAction
import app.feed.action.HomeFeedAction.ReceivedResult
import e.a.a.b.e.store.Action
import app.api.user.GetUserFeedApi.Input
import kotlin.random.Random

/**
 * Go through the steps to interact with the feed user API response for
 * home feed item action
 *
 * @property middleware the parent middleware
 * @property action the incoming Action
 */
internal class GetPlaylistApplyJob(
  private val middleware: CalendarEffect,
  private val action: Action
) {
  suspend fun invokeSuspend() {
    // This cast is outside the try, so a wrong action type throws to the caller instead of
    // dispatching a ReceivedResult error.
    val itemAction = action as ItemAction.Playlist
    try {
      val feedUserAPIResponse = middleware.api.fetch(
        Input(
          itemAction.id.userId,
          null,
          30,
          false,
          true,
          true,
          true,
          true
        )
      )

      val posterIndex = middleware.calendarUtils.now()

      val itemsCount = feedUserAPIResponse.users.size
      // Caps at middleware.limit: 50 users with a limit of 20 gives 20, and 8 users gives 8. The
      // count is taken before filtering, so fewer may be returned.
      val playItems = itemsCount.takeIf { it < middleware.limit } ?: middleware.limit

      /** Filter out the feed item the playlist was requested for, then shuffle */
      val result = feedUserAPIResponse.users
        .filter { user ->
          user.id != itemAction.feedItemId
        }.shuffled(Random(posterIndex))

      /** Send the result of the all the heavy lifting */
      middleware.store.dispatch(
        ReceivedResult(
          itemAction.id,
          result.take(playItems),
          null
        )
      )
    } catch (t: Throwable) {
      middleware.store.dispatch(
        ReceivedResult(
          itemAction.id,
          null,
          t
        )
      )
    }
  }
}
