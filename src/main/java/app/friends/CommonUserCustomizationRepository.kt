/*
 * Implements FriendsApi by handing each call to one injected API client: the arguments are wrapped
 * in that client's Input type and passed to its suspending fetch. Every result comes back
 * unchanged except in getBlockedUsers, which unwraps the items list. No state is kept between
 * calls, and the calls can be made in any order.
 */
package app.friends

import app.api.stickers.GetAvatarStickersApi
import app.api.user.ChangePasswordApi
import app.api.user.SetUserBioApi
import app.api.user.SetUserEmailApi
import app.api.user.UpdateUserAvatarWithStickerApi
import app.api.username.RandomUsernameApi
import app.model.Media
import app.model.Theme

internal class CommonUserCustomizationRepository(
    private val updateBioApi: SetUserBioApi,
    private val updateUsernameApi: RandomUsernameApi,
    updatePasswordApi: ChangePasswordApi,
    private val updateEmailApi: SetUserEmailApi,
    private val updateUserAvatarWithStickerApi: UpdateUserAvatarWithStickerApi,
    private val getAvatarStickersApi: GetAvatarStickersApi
) : FriendsApi {

    override suspend fun blockUser(userId: String, username: String) = updateUsernameApi.fetch(RandomUsernameApi.Input(userId, username))

    /**
     * Fetches with Unit as input and returns only the items field of the response, so the caller
     * never sees the rest of it.
     */
    override suspend fun getBlockedUsers(): List<Media> = getAvatarStickersApi.fetch(Unit).items

    override suspend fun unblockUser(userId: String, email: String) = updateEmailApi.fetch(SetUserEmailApi.Input(userId, email))

    override suspend fun updateUserPreferences(
        userId: String,
        sticker: Media
    ): Theme = updateUserAvatarWithStickerApi.fetch(UpdateUserAvatarWithStickerApi.Input(userId, sticker))

    override suspend fun getUserSummary(userId: String, bio: String) = updateBioApi.fetch(SetUserBioApi.Input(userId, bio))

}
