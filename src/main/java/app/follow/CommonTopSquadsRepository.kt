package app.follow

import app.api.squads.GetTopSquadsApi
import app.api.squads.PutTopSquadsApi
import app.model.UserProfile

class CommonTopSquadsRepository(
    private val getTopSquadsApi: GetTopSquadsApi,
    private val putTopSquadsApi: PutTopSquadsApi
) : FollowApi {
    override suspend fun followUsers(userId: String, userIds: List<String>) {
        // The whole list goes in one request, passed as given, even if empty or duplicated.
        putTopSquadsApi(PutTopSquadsApi.Input(userId, userIds))
    }

    override suspend fun getFollowings(userId: String): List<UserProfile> {
        return getTopSquadsApi(GetTopSquadsApi.Input(userId)).profiles
    }

}
