/*
 * Loads a user's alerts, fills in their details with profiles and feed items fetched in batches,
 * then drops alerts by type and by parental permission. getFilteredAlerts runs fetch, inflation
 * and filtering in that order and returns the filtered list paired with the full inflated list.
 * addDefaultAlertIfNeeded takes those two lists and may append a welcome alert that it builds
 * locally. The read position and the last seen interrupt timestamp are kept in preference stores
 * behind simple getters and setters.
 */
package app.alerts.repository

import app.alerts.api.CommentUseCase
import app.alerts.api.PostCommentUseCase
import app.api.feeditems.FeedItemsApi
import app.auth.kws.logout.Logout
import app.api.user.GetUsersByIdsApi
import app.copied.CopiedAlert
import app.copied.CopiedAlertData
import e.a.a.b.d.prefs.alert.LastReadAlertIdPreference
import e.a.a.b.d.prefs.alert.LastSeenInterruptPreference
import e.a.a.b.d.prefs.consent.ParentalConsentPreference
import app.device.util.Clock
import app.model.Alert
import app.model.AlertDetails
import app.model.Profiles
import app.model.UsersResponse
import app.notification.types.QuadaRaAlertType
import app.notification.types.UserAlertType

/**
 * Every collaborator is passed in. The welcome alert id, its feed item id and the official user id
 * are fixed for each instance, and the last two are public fields for Java callers.
 */
internal class CommonAlertsRepository(
        private val defaultAlertId: String,
        @JvmField val defaultAlertFeedItemId: String,
        @JvmField val rukkazOfficialUserId: String,
        private val getAlertsApi: CommentUseCase,
        private val getUnreadAlertsCountApi: PostCommentUseCase,
        private val lookUpUsersWithIdsApi: GetUsersByIdsApi,
        private val getFeedItemsWithIdsApi: FeedItemsApi,
        private val getParentalPermissionsApi: Logout,
        private val lastReadAlertIdCache: LastReadAlertIdPreference,
        private val lastSeenInterruptAlertTimestampCache: LastSeenInterruptPreference,
        private val doesNotRequireParentalConsentCache: ParentalConsentPreference,
        private val calendarUtils: Clock
): ContentRepository {
    /**
     * This list decides which alerts feed the batch lookups and which alerts survive the final
     * filter.
     */
    private val includedAlertTypes = listOf(
            UserAlertType.UserLikedYourPost,
            UserAlertType.UserRepliedToYourPost,
            UserAlertType.UserLikedYourPostComment,
            UserAlertType.UserFollowedYou,
            UserAlertType.UserMentionedYouInPost,
            UserAlertType.UserMentionedYouInComment,
            UserAlertType.UserRejammedYourPost,
            UserAlertType.ChannelMessage,
            UserAlertType.WelcomeToRukkaz
    )
    /**
     * These subtypes are removed when parental permission is not granted.
     */
    private val suppressibleAlertSubtypes = listOf(
            QuadaRaAlertType.QuadaRaCollectGamerId,
            QuadaRaAlertType.QuadaRaCongratulations,
            QuadaRaAlertType.QuadaRaReminder
    )

    /**
     * The second list of the pair holds every fetched alert after inflation, including types the
     * filter drops, so the welcome id can still be found in it.
     */
    override suspend fun getFilteredAlerts(userId: String, lastId: String): Pair<List<Alert>, List<Alert>> = CommentUseCase.Input(userId, lastId).let { getAlertsApi.fetch(it) }.getAlerts()
            .let { mapResultAlertsToInflatedMutableAlerts(it) }
            .let { mapInflatedMutableAlertsToFilteredMutableAlerts(it, userId) to it }

    // The list stays unchanged when it is long or already holds the welcome alert
    override suspend fun addDefaultAlertIfNeeded(filterAlerts: List<Alert>, allAlerts: List<Alert>): List<Alert> = if (filterAlerts.size >= 10 || allAlerts.firstOrNull { it.getId() == defaultAlertId } != null) {
        filterAlerts
    } else filterAlerts.toMutableList().apply {
        // The welcome alert is appended at the end. For example, 3 filtered alerts with no welcome
        // id among all alerts gives 4 items with the welcome alert last. Building it makes two
        // network fetches.
        add(getDefaultAlert())
    }

    /**
     * The user, the last id and the fixed values 0 and 2 are passed through unchanged.
     */
    override suspend fun getUnreadAlertsCount(userId: String, lastId: String): Int = PostCommentUseCase.Input(userId, 0, lastId, 2).let { getUnreadAlertsCountApi.fetch(it).getCount() }

    /**
     * Takes the first result of each lookup by id. Either result may be null and is passed on as
     * is, and the timestamp falls back to the clock when no profile comes back.
     */
    private suspend fun getDefaultAlert(): Alert {
        val user = lookUpUsersWithIdsApi.fetch(GetUsersByIdsApi.Input(listOf(rukkazOfficialUserId))).getProfiles().firstOrNull()
        val feedWelcome = getFeedItemsWithIdsApi.fetch(FeedItemsApi.Input(listOf(defaultAlertFeedItemId))).getUsers().firstOrNull()
        return object : Alert {
            private val alertId = defaultAlertId
            private val timestamp = user?.getLastSeenAt() ?: calendarUtils.now()
            private val alertType = UserAlertType.WelcomeToRukkaz
            private val details = ItemSnapshot(this@CommonAlertsRepository, user, feedWelcome)

            override fun getId(): String = alertId
            override fun getAlertType(): UserAlertType = alertType
            override fun getDetails(): AlertDetails = details
            override fun getTimestamp(): Long = timestamp
        }
    }

    /**
     * Collects the distinct detail links as feed item ids. When there are none, no request is sent
     * and null is returned, so inflation leaves links unresolved.
     */
    private suspend fun getFeedItemsWrapperFromFilteredAlerts(alerts: List<Alert>): UsersResponse? = alerts.mapNotNull { it.getDetails()?.getLink() }
            .distinct()
            .takeUnless { it.isEmpty() }
            ?.let { feedIds ->
                FeedItemsApi.Input(feedIds).let { getFeedItemsWithIdsApi.fetch(it) }
            }

    /**
     * Uses the same batching, but the ids are the details' image URL values, looked up as user
     * ids.
     */
    private suspend fun getUsersWrapperFromFilteredAlerts(alerts: List<Alert>): Profiles? = alerts.mapNotNull { it.getDetails()?.getImageUrl() }
            .distinct()
            .takeUnless { it.isEmpty() }
            ?.let { userIds ->
                GetUsersByIdsApi.Input(userIds).let { lookUpUsersWithIdsApi.fetch(it) }
            }

    // Denied only when parental consent is required and neither permission flag is set
    private suspend fun isParentalPermissionGranted(userId: String): Boolean = Logout.Input(userId).let { getParentalPermissionsApi.fetch(it) }
            .let { flags ->
                doesNotRequireParentalConsentCache.get().let { requiresConsent ->
                    !((requiresConsent == true || flags.isActive() != true && flags.isFollowed() != true) && requiresConsent != true)
                }
            }

    /**
     * An alert with a subtype is dropped when permission is denied and the subtype is
     * suppressible, or when it is the gamer id subtype and the consent preference reads true. The
     * permission expression reduces to: preference true, or either flag true. For example, a false
     * preference with both flags false means denied. The permission fetch runs once for each alert
     * that has a subtype. The alerts that remain are then cut down to the included types.
     */
    private suspend fun mapInflatedMutableAlertsToFilteredMutableAlerts(inflatedAlerts: MutableList<Alert>, userId: String): MutableList<Alert> = inflatedAlerts.filterNot { alert ->
        alert.getDetails()?.let { details ->
            details.getQuadaRaType()?.let { quadaRaType ->
                (!isParentalPermissionGranted(userId) && suppressibleAlertSubtypes.contains(quadaRaType)) || (quadaRaType == QuadaRaAlertType.QuadaRaCollectGamerId && doesNotRequireParentalConsentCache.get() == true)
            }
        } == true
    }.filter { alert ->
        includedAlertTypes.contains(alert.getAlertType())
    }.toMutableList()

    /**
     * The lookups use only the included types, but every fetched alert is mapped and the order is
     * kept. The first pass rebuilds the alert with the profile whose color equals the image URL in
     * the sixth slot. The second pass puts the feed item whose id equals the link in the seventh
     * slot and reads the sixth back from the first pass. An alert with no match keeps its earlier
     * form.
     */
    private suspend fun mapResultAlertsToInflatedMutableAlerts(alerts: List<Alert>): MutableList<Alert> = alerts.filter { alert ->
        includedAlertTypes.contains(alert.getAlertType())
    }.let { filteredAlerts ->
        val usersWrapper = getUsersWrapperFromFilteredAlerts(filteredAlerts)
        // Both lookups finish before mapping, so each request runs at most once per call.
        val feedItemsWrapper = getFeedItemsWrapperFromFilteredAlerts(filteredAlerts)
        alerts.mapTo(mutableListOf<Alert>()) { alert ->
            alert.let { alert ->
                alert.getDetails()?.let { details ->
                    details.getImageUrl()?.let { imageUrl ->
                        usersWrapper?.getProfiles()?.firstOrNull { it.getColor() == imageUrl }?.let { user ->
                            CopiedAlert(alert.getId(), alert.getAlertType(), alert.getTimestamp(), CopiedAlertData(
                                    details.getImageUrl(), details.getLink(), details.getDate(), details.getCount(), details.getLevel(), user, details.getUser(), details.getMessage(), details.getTag(), details.getTarget(), details.getSubtitle(), details.isRead(), details.getQuadaRaType(), details.getItem()
                            ))
                        }
                    }
                } ?: alert
            }.let { alert ->
                alert.getDetails()?.let { details ->
                    details.getLink()?.let { imageUrl ->
                        feedItemsWrapper?.getUsers()?.firstOrNull { it.getId() == imageUrl }?.let { user ->
                            CopiedAlert(alert.getId(), alert.getAlertType(), alert.getTimestamp(), CopiedAlertData(
                                    details.getImageUrl(), details.getLink(), details.getDate(), details.getCount(), details.getLevel(), details.getStatus(), user, details.getMessage(), details.getTag(), details.getTarget(), details.getSubtitle(), details.isRead(), details.getQuadaRaType(), details.getItem()
                            ))
                        }
                    }
                } ?: alert
            }
        }
    }

    /**
     * These methods delegate straight to the two preference stores, and no state is held in the
     * repository itself.
     */
    override fun setToken(lastId: String): Unit = lastReadAlertIdCache.set(lastId)
    override fun getToken(): String? = lastReadAlertIdCache.get()
    override fun clear(): Unit = lastReadAlertIdCache.clear()
    override fun setTimestamp(timestamp: Long) = lastSeenInterruptAlertTimestampCache.set(timestamp)
    override fun getTimestamp(): Long? = lastSeenInterruptAlertTimestampCache.get()
}
