package app.business.middleware

import app.feed.action.VideoAction.VideoPreRollErrorAction
import app.feed.action.VideoAction.VideoPreRollSuccessAction
import app.auth.kws.platformuser.Platform
import app.auth.kws.platformuser.PlatformUser

/**
 * Responsible for accessing the ad manager API and dispatching its output to the store that will
 * update application state.
 *
 * @property middleware the ArticleFetchEffect that owns this job
 * @property placement the ad placement variable provided by the Action that will need to be
 *  provided to the API
 */
internal class AdManagerApplyJob(
  private val middleware: ArticleFetchEffect,
  private val placement: String
) {
  suspend fun invokeSuspend() {
    try {
      val response = middleware.api.fetch(PlatformUser(Platform.Android, placement))
      val totalVideos = response.count

      // A null count dispatches nothing, so the store gets neither a success nor an error action
      // for this placement.
      totalVideos?.also {
        middleware.store.dispatch(
          // The placement is the key and the count of videos its value in PlacementIdState.
          VideoPreRollSuccessAction(placement, it)
        )
      }
    } catch (t: Throwable) {
      // Any failure from the fetch is reported through the store rather than rethrown.
      middleware.store.dispatch(
        VideoPreRollErrorAction(
          t
        )
      )
    }
  }
}
