/*
 * Maps the moderation result for a username to a state; a disabled result is checked before an
 * invisible one, so only an enabled and visible result yields Valid.
 */
package app.common.moderation

import app.api.moderation.PlatformResolver
import app.feed.state.UsernameOutputState

class CommonModerationRepository(
  private val moderateUsernameApi: PlatformResolver,
) : ProfileRepository {
  override suspend fun getProfile(
    username: String,
  ): UsernameOutputState {
    val output = moderateUsernameApi.fetch(input = username)
    return when {
      !output.isEnabled -> {
        UsernameOutputState.Forbidden
      }

      !output.isVisible -> {
        UsernameOutputState.Duplicated
      }

      else -> {
        UsernameOutputState.Valid
      }
    }
  }
}
