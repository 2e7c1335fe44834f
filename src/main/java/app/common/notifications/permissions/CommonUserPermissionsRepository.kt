/*
 * Requests and reads parental consent through two API clients. joinSquad sends the parent's email
 * and requested settings, while isSquadMember and getSquad make the same lookup by user id.
 */
package app.common.notifications.permissions

import app.auth.kws.logout.Logout
import app.auth.kws.logout.ParentalConsent
import app.model.Flags

class CommonUserPermissionsRepository(
  private val requestParentalPermissionsApi: ParentalConsent,
  private val getParentalPermissionsApi: Logout,
) : SquadApi {
  override suspend fun joinSquad(userId: String, parentEmail: String, settings: List<String>) {
    val input = ParentalConsent.Input(userId, parentEmail, settings)
    requestParentalPermissionsApi.fetch(input)
  }

  override suspend fun isSquadMember(userId: String): Boolean {
    val input = Logout.Input(userId)
    val user = getParentalPermissionsApi.fetch(input)
    // Membership is the fetched result's isPrivate flag, so it costs the same call as getSquad.
    return user.isPrivate
  }

  override suspend fun getSquad(userId: String): Flags {
    val input = Logout.Input(userId)
    return getParentalPermissionsApi.fetch(input)
  }
}
