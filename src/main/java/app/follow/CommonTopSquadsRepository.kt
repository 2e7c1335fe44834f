/*
 * Implements FollowApi by forwarding to two injected callables: following sends the caller and
 * target ids as an assignment input, and reading followings returns the status result's profiles.
 */
package app.follow

import app.squad.membership.SquadAssignment
import app.squad.membership.SquadStatus
import app.model.UserProfile

class CommonTopSquadsRepository(
    private val getTopSquadsApi: SquadStatus,
    private val putTopSquadsApi: SquadAssignment
) : FollowApi {
    override suspend fun followUsers(userId: String, userIds: List<String>) {
        putTopSquadsApi(SquadAssignment.Input(userId, userIds))
    }

    override suspend fun getFollowings(userId: String): List<UserProfile> {
        return getTopSquadsApi(SquadStatus.Input(userId)).profiles
    }

}
