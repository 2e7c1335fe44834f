/*
 * Defines the closed set of analytics events the app can describe, each one giving a fixed event
 * name string and a map of named parameters through the eventName and params members that
 * BackendEvent requires. Events with no data are singleton objects, and events with data are
 * classes whose constructors build the parameter map once, at construction. Most groups pass the
 * name and map up to a sealed parent constructor, while a few parents derive the map themselves
 * from constructor values. Many area classes share the name "area_viewed" and differ only in their
 * "area" value. Nullable inputs are either left out of the map or replaced with "", depending on
 * the class, so no map value is ever null.
 */
package app.analytics.events

import java.util.Locale

/**
 * Sealed root with an empty body, so every eventName and params override below implements the
 * BackendEvent members directly, and a when over AnalyticsEvent must cover every nested subclass.
 */
sealed class AnalyticsEvent(): BackendEvent {
    object FirstTimeOpenEvent: AnalyticsEvent() {
        override val eventName = "first_time_open"
        /**
         * The explicit <String, Any> type arguments are needed because an empty mapOf() has
         * nothing to infer its types from in an overriding property initializer.
         */
        override val params = mapOf<String, Any>()
    }
    /**
     * The parent builds params from tagName, so each subclass only chooses the event name.
     */
    sealed class TagFollowEvent(override val eventName: String, val tagName: String): AnalyticsEvent() {
        class TagUnfollowedEvent(
            tagName: String
        ): TagFollowEvent(
            eventName = "tag_unfollowed",
            tagName = tagName
        )

        /**
         * This runs during parent construction, after tagName is set from the constructor, so
         * TagUnfollowedEvent("speedrun") yields {"tagName": "speedrun"}.
         */
        override val params = mapOf(
            "tagName" to tagName
        )
    }
    /**
     * Both subclasses send the same "userID" and "screenName" keys and differ only in event name,
     * so a new key has to be added to both maps.
     */
    sealed class UserFollowEvent(override val eventName: String, override val params: Map<String, Any>) :
            AnalyticsEvent() {
        class UserFollowedEvent(
                userId: String,
                screenName: String
        ) : UserFollowEvent(
                eventName = "user_followed",
                params = mapOf("userID" to userId, "screenName" to screenName)
        )

        class UserUnfollowedEvent(
                userId: String,
                screenName: String
        ) : UserFollowEvent(
                eventName = "user_unfollowed",
                params = mapOf("userID" to userId, "screenName" to screenName)
        )
    }

    /**
     * area, pagesViewed and itemsViewed are plain constructor parameters rather than properties,
     * so they exist only inside these initializers and cannot be read back from an instance.
     */
    sealed class AreaLeftEvent(area: String, pagesViewed: Int, itemsViewed: Int): AnalyticsEvent() {
        override val eventName: String = "area_left"

        /**
         * The counts stay Int in the map; HomeVideoAreaLeftEvent(3, 12) yields {"area":
         * "home_video", "pagesViewed": 3, "itemsViewed": 12}.
         */
        override val params = mapOf(
            "area" to area,
            "pagesViewed" to pagesViewed,
            "itemsViewed" to itemsViewed
        )

        class HomeVideoAreaLeftEvent(pagesViewed: Int, itemsViewed: Int): AreaLeftEvent("home_video", pagesViewed, itemsViewed)
    }

    /**
     * Offers three ways to build an "area_viewed" event: the primary constructor takes a full
     * custom map, and the two secondary constructors build the map from an area name. A call with
     * only an area string resolves to the one-argument constructor, because Kotlin prefers the
     * overload that needs no default values.
     */
    sealed class AreaViewedEvent(override val eventName:String, override val params: Map<String, Any>): AnalyticsEvent() {
        // Area-only event: "area_viewed" with just the area name as parameter
        constructor(area: String): this(
            eventName = "area_viewed",
            params = mapOf("area" to area)
        )
        /**
         * Chosen when funnelId or userId is passed. Each of these is added only when non-null, so
         * a missing value is left out of the map rather than sent as "". The result is a mutable
         * HashMap, unlike the immutable maps built elsewhere.
         */
        constructor(area: String, funnelId: String? = null, userId: String? = null): this(
            eventName = "area_viewed",
            params = hashMapOf<String, Any>("area" to area).apply {
                // For example, SetProfileImageAreaViewedEvent("f1") yields {"area":
                // "set_profile_image", "funnelId": "f1"} with no "userID" key.
                if (funnelId != null) {
                    put("funnelId", funnelId)
                }
                if(userId != null) {
                    put("userID", userId)
                }
            }
        )
        object AlertsAreaViewedEvent: AreaViewedEvent("alerts")
        object SearchAreaViewedEvent: AreaViewedEvent("search")
        object LoginAreaViewedEvent: AreaViewedEvent("login")
        object SquadBadgePopoverAreaViewedEvent: AreaViewedEvent("squad_badge_popover")
        /**
         * The named argument skips funnelId, which stays null, so only "area" and "userID" are
         * sent.
         */
        class InfluencerProfileAreaViewedEvent(userId: String): AreaViewedEvent("influencer_profile", userId = userId)
        /**
         * Passed positionally, this single value fills the funnelId slot, not userId.
         */
        class SetProfileImageAreaViewedEvent(funnelId: String): AreaViewedEvent("set_profile_image", funnelId)
        class UserProfileAreaViewedEvent(userId: String): AreaViewedEvent("user_profile", userId = userId)
        object UpdateUsernameAreaViewedEvent: AreaViewedEvent("update_username")


        /**
         * Uses the primary constructor to send extra keys, so it must repeat the "area_viewed"
         * name itself. "isAd" is always false here. The constructor takes feedItemId before
         * feedId, which is the reverse of VideoWatchedEvent, and both are Strings, so swapped
         * arguments would still compile.
         */
        class FeedItemPlayAreaViewedEvent(feedItemId: String, feedId: String): AreaViewedEvent(
            eventName = "area_viewed",
            params = mapOf(
                "area" to "play",
                "feedID" to feedId,
                "feedItemID" to feedItemId,
                "isAd" to false
            )
        )

        /**
         * All three values are required and are sent as given, under the area "channel_message".
         */
        class ChannelMessageAreaViewedEvent(userId: String, alertId: String, messageTitle: String): AreaViewedEvent(
            eventName = "area_viewed",
            params = mapOf(
                "area" to "channel_message",
                "userID" to userId,
                "alertID" to alertId,
                "messageTitle" to messageTitle
            )
        )

        object GwmHubAreaViewedEvent: AreaViewedEvent("gwm_hub")

        object GwmEnterParentEmailAreaViewedEvent: AreaViewedEvent("gwm_enter_parent_email")

        object GwmGameUsernamesPopupAreaViewedEvent: AreaViewedEvent("gwm_game_usernames_onboarding_popup")

        object AddGameUsernamesAreaViewedEvent: AreaViewedEvent("add_game_usernames")

        object EnterGameUsernameAlertAreaViewedEvent: AreaViewedEvent("enter_game_username_from_alert")


        /**
         * Every ID is required here, so no empty-string defaults are needed.
         */
        class GwmRegisterInterestAlertAreaViewedEvent(postingUserId: String, feedItemId: String, gwmId: String): AreaViewedEvent(
            eventName = "area_viewed",
            params = mapOf(
                "area" to "gwm_register_interest_alert",
                "postingUserID" to postingUserId,
                "feedItemID" to feedItemId,
                "gwmID" to gwmId
            )
        )

        /**
         * Unlike the secondary constructors above, null inputs become "" instead of being dropped,
         * so all six keys are always present under the area "gwm_banner".
         */
        class BrabeNiaAreaViewedEvent(
            screenName: String,
            postingUserId: String?,
            postingUserName: String?,
            feedItemId: String?,
            gwmId: String?
        ): AreaViewedEvent(
            eventName = "area_viewed",
            params = mapOf(
                "area" to "gwm_banner",
                "screenName" to screenName,
                "postingUserID" to (postingUserId ?: ""),
                "postingUserName" to (postingUserName ?: ""),
                "feedItemID" to (feedItemId ?: ""),
                "gwmID" to (gwmId ?: "")
            )
        )

        /**
         * carouselNumber is kept as an Int in the map, not converted to a string.
         */
        class OnboardingCarouselAreaViewedEvent(carouselNumber: Int): AreaViewedEvent(
            eventName = "area_viewed",
            params = mapOf(
                "area" to "onboarding_carousel",
                "carouselNumber" to carouselNumber
            )
        )

        object OnboardingInitialScreenAreaViewedEvent: AreaViewedEvent("onboarding_initial_screen")

        object OnboardingChooseGamesAreaViewedEvent: AreaViewedEvent("onboarding_choose_games")

        object OnboardingChooseGamersAreaViewedEvent: AreaViewedEvent("onboarding_choose_gamers")

        object OnboardingQuavoLinAreaViewedEvent: AreaViewedEvent("onboarding_age_entry")

        object OnboardingRewardAreaViewedEvent: AreaViewedEvent("onboarding_reward")

        /**
         * The enum value goes through its overridden toString, so POSTEDCOMMENT is sent as
         * "postedComment".
         */
        class CommentsAreaViewedEvent(
            feedItemId: String,
            feedId: String,
            navigationAction: CommentNavigationAction
        ): AreaViewedEvent(
            eventName = "area_viewed",
            params = mapOf(
                "area" to "comments",
                "feedID" to feedId,
                "feedItemID" to feedItemId,
                "navigationAction" to navigationAction.toString()
            )
        ) {
            // The enum names are kept in upper case for code, while toString supplies the
            // camelCase form that goes into params.
            enum class CommentNavigationAction {
                SCROLLEDTOCOMMENTS,
                POSTEDCOMMENT,
                COMMENTBUTTONPRESSED,
                ALERTMENTIONCOMMENT;

                /**
                 * The when has no else branch, so adding a constant fails to compile until it gets
                 * a string here.
                 */
                override fun toString(): String {
                    return when (this) {
                        SCROLLEDTOCOMMENTS -> "scrolledToComments"
                        POSTEDCOMMENT -> "postedComment"
                        COMMENTBUTTONPRESSED -> "commentButtonPressed"
                        ALERTMENTIONCOMMENT -> "alertMentionComment"
                    }
                }
            }
        }
    }

    /**
     * Each object overrides both members in its own body instead of passing them through a parent
     * constructor. All five send an empty map, so the event name alone tells them apart.
     */
    sealed class PushNotificationEvent: AnalyticsEvent() {
        object PushNotificationsToggleOnEvent: PushNotificationEvent() {
            override val eventName = "push_notifications_toggle_on"
            override val params = mapOf<String, Any>()
        }

        object PushNotificationsToggleOffEvent: PushNotificationEvent() {
            override val eventName = "push_notifications_toggle_off"
            override val params = mapOf<String, Any>()
        }

        object PushNotificationsParentEmailSentEvent: PushNotificationEvent() {
            override val eventName = "push_notifications_parent_email_sent"
            override val params = mapOf<String, Any>()
        }

        object PushNotificationsSystemDeniedEvent: PushNotificationEvent() {
            override val eventName = "push_notifications_system_denied"
            override val params = mapOf<String, Any>()
        }

        object PushNotificationsParentDeniedEvent: PushNotificationEvent() {
            override val eventName = "push_notifications_parent_denied"
            override val params = mapOf<String, Any>()
        }
    }

    /**
     * Holds more than skip events: game selection and reward taps also pass their name and map
     * through this parent constructor.
     */
    sealed class OnboardingSkipEvent(override val eventName: String, override val params: Map<String, Any>): AnalyticsEvent() {
        /**
         * skipPressed is stored as a Boolean value, not as a string.
         */
        class UserSkippedOnboardingEvent(skipPressed: Boolean): OnboardingSkipEvent(
            "user_skipped_onboarding",
            mapOf("skipPressed" to skipPressed)
        )

        object OnboardingLetsGoTappedEvent: OnboardingSkipEvent("onboarding_lets_go_tapped", mapOf())

        object FollowGamesSkippedEvent: OnboardingSkipEvent("follow_games_skipped", mapOf())

        object FollowGamersSkippedEvent: OnboardingSkipEvent("follow_gamers_skipped", mapOf())

        object QuavoLinWhatsThisTappedEvent: OnboardingSkipEvent("age_entry_whats_this_for_tapped", mapOf())

        /**
         * The key is snake_case "community_id", unlike the camelCase keys elsewhere, and it is
         * shared with GameUnselectedEvent.
         */
        class GameSelectedEvent(communityId: String): OnboardingSkipEvent(
            "game_selected",
            mapOf("community_id" to communityId)
        )

        class GameUnselectedEvent(communityId: String): OnboardingSkipEvent(
            "game_unselected",
            mapOf("community_id" to communityId)
        )

        object OnboardingRewardFindOutMoreTappedEvent: OnboardingSkipEvent("onboarding_reward_find_out_more_tapped", mapOf())
    }

    sealed class AppOpenedEvent(override val eventName: String, override val params: Map<String, Any>): AnalyticsEvent() {
        /**
         * "method" is derived from isPush: true gives "push" and false gives "deeplink". The three
         * optional IDs become "" when null, so all five keys are always sent.
         */
        class AppOpenedFromExternalLinkEvent(
            isPush: Boolean,
            action: String,
            feedItemId: String?,
            channelId: String?,
            commentId: String?
        ): AppOpenedEvent(
            "app_opened_from_external_link",
            mapOf(
                "method" to if(isPush) "push" else "deeplink",
                "action" to action,
                "feedItemID" to (feedItemId ?: ""),
                "channelID" to (channelId ?: ""),
                "commentID" to (commentId ?: "")
            )
        )
    }

    sealed class FeedCommentEvent(override val eventName: String, override val params: Map<String, Any>): AnalyticsEvent() {

        /**
         * This enum is not referenced in this file; FeedPostCommentedAppEvent takes its type as a
         * plain String.
         */
        enum class CommentType {
            IMAGE,
            STICKER,
            TEXT;

            /**
             * Lower-cases the constant name with the default locale, so TEXT becomes "text".
             */
            override fun toString(): String {
                return super.toString().lowercase(Locale.getDefault())
            }
        }

        /**
         * type is sent exactly as the caller gives it. A null sticker pack or sticker ID becomes
         * "", as it would for a text comment with no sticker.
         */
        class FeedPostCommentedAppEvent(
            userId: String,
            feedItemId: String,
            postingUserId: String,
            stickerPackId: String?,
            stickerId: String?,
            type: String,
            isSuperFan: Boolean
        ) : FeedCommentEvent(
            eventName = "feed_post_commented_app",
            params = mapOf(
                "userID" to userId,
                "feedItemID" to feedItemId,
                "postingUserID" to postingUserId,
                "stickerPackID" to (stickerPackId ?: ""),
                "stickerID" to (stickerId ?: ""),
                "type" to type,
                "isSuperFan" to isSuperFan
            )
        )

        /**
         * Sends the same IDs and superfan flag as the comment event but has no type or sticker
         * fields.
         */
        class FeedCommentLikedAppEvent(
            userId: String,
            feedItemId: String,
            postingUserId: String,
            isSuperFan: Boolean
        ) : FeedCommentEvent(
            eventName = "feed_comment_liked_app",
            params = mapOf(
                "userID" to userId,
                "feedItemID" to feedItemId,
                "postingUserID" to postingUserId,
                "isSuperFan" to isSuperFan
            )
        )
    }

    /**
     * area is a free string from the caller, so the two events can report any area value.
     */
    sealed class HomeFeedEvent(override val eventName: String, override val params: Map<String, Any>): AnalyticsEvent() {
        class HomeFeedItemTappedEvent(feedItemId: String, area: String): HomeFeedEvent(
            "home_feed_item_tapped",
            mapOf("feedItemID" to feedItemId, "area" to area)
        )

        class HomeUserTappedEvent(userId: String, area: String): HomeFeedEvent(
            "home_user_tapped",
            mapOf("userID" to userId, "area" to area)
        )
    }

    /**
     * One subclass, sending only the tapped user's ID.
     */
    sealed class TopSquadsEvent(override val eventName: String, override val params: Map<String,Any>): AnalyticsEvent() {
        class TopSquadsTappedEvent(userId: String): TopSquadsEvent(
            "topSquads_tapped",
            mapOf("userID" to userId)
        )
    }

    sealed class SessionEvent(override val eventName: String, override val params: Map<String, Any>): AnalyticsEvent() {
        /**
         * "source" is always the fixed string "open app"; only locationDetails varies.
         */
        class StartSessionEvent(
            locationDetails: String,
        ): SessionEvent("start_session", mapOf(
            "locationDetails" to locationDetails,
            "source" to "open app"
        ))

        /**
         * sessionLength is stored as a Long exactly as passed; no unit conversion happens here.
         */
        class EndSessionEvent(sessionLength: Long): SessionEvent(
            "end_session",
            mapOf("sessionLength" to sessionLength)
        )
    }

    /**
     * As a data class, equals, hashCode and copy use only term and returnedResult. eventName and
     * params are declared in the body, so they are left out of those generated members.
     */
    data class SearchEvent(val term: String, val returnedResult: Boolean): AnalyticsEvent() {
        override val eventName: String = "user_search_term"

        override val params = mapOf(
            "searchTerm" to term,
            "returnedResult" to returnedResult
        )

        /**
         * Replaces the generated toString, so the text starts with "Search(" rather than the class
         * name.
         */
        override fun toString(): String {
            return "Search(term=$term, returnedResult=$returnedResult)"
        }
    }

    sealed class LoginEvent(override val eventName: String, override val params: Map<String, Any>): AnalyticsEvent() {
        class LoginSucceededEvent(funnelId: String): LoginEvent(
            "login_succeeded",
            mapOf("funnelId" to funnelId)
        )
        /**
         * reason is any caller string and is sent together with the funnelId given for login
         * success.
         */
        class LoginFailedEvent(reason: String, funnelId: String): LoginEvent(
            "login_failed",
            mapOf("reason" to reason, "funnelId" to funnelId)
        )
    }

    sealed class VideoEvent(override val eventName: String, override val params: Map<String, Any>): AnalyticsEvent() {
        class VideoFullscreenEvent(feedItemId: String): VideoEvent(
            "video_fullscreen",
            mapOf("feedItemID" to feedItemId)
        )

        class VideoReplayEvent(feedItemId: String): VideoEvent(
            "video_replay",
            mapOf("feedItemID" to feedItemId)
        )

        /**
         * All three numbers stay Float. The constructor takes feedId before feedItemId, which is
         * the reverse of FeedItemPlayAreaViewedEvent, and the map lists the keys in a different
         * order from the parameters.
         */
        class VideoWatchedEvent(
            feedId: String,
            feedItemId: String,
            videoDuration: Float,
            watchTime: Float,
            quartilePercentage: Float
        ): VideoEvent(
            "video_watched",
            mapOf(
                "feedID" to feedId,
                "feedItemID" to feedItemId,
                "quartilePercentage" to quartilePercentage,
                "videoDuration" to videoDuration,
                "watchTime" to watchTime
            )
        )

        /**
         * position is sent as given; this code does not check its range or base.
         */
        class RelatedVideoTappedEvent(
            feedItemId: String,
            relatedFeedItemId: String,
            position: Int
        ): VideoEvent(
            "related_video_tapped",
            mapOf(
                "feedItemID" to feedItemId,
                "relatedFeedItemID" to relatedFeedItemId,
                "position" to position
            )
        )
    }

    sealed class SurveyEvent(override val eventName: String, override val params: Map<String, Any>): AnalyticsEvent() {
        /**
         * The shown and closed events carry only the placement ID, so the event name alone tells
         * them apart.
         */
        class SurveyShownEvent(placementId:Int): SurveyEvent(
            "survey_shown",
            mapOf("placementId" to placementId)
        )

        class SurveyClosedEvent(placementId:Int): SurveyEvent(
            "survey_closed",
            mapOf("placementId" to placementId)
        )
    }

    sealed class BrabeNiaEvent(override val eventName: String, override val params: Map<String, Any>): AnalyticsEvent() {
        /**
         * postingUserId is non-null here, unlike BrabeNiaAreaViewedEvent, so it is sent as given.
         * The other three optional values default to "".
         */
        class BrabeNiaTappedEvent(
            screenName: String,
            postingUserId: String,
            postingUserName: String?,
            feedItemId: String?,
            gwmId: String?
        ) : BrabeNiaEvent(
            eventName = "gwm_banner_tapped",
            params = mapOf(
                "screenName" to screenName,
                "postingUserID" to postingUserId,
                "postingUserName" to (postingUserName ?: ""),
                "feedItemID" to (feedItemId ?: ""),
                "gwmID" to (gwmId ?: "")
            )
        )

        /**
         * Builds the same five keys as BrabeNiaTappedEvent with the same null handling, and
         * differs only in event name.
         */
        class BrabeNiaViewTappedEvent(
            screenName: String,
            postingUserId: String,
            postingUserName: String?,
            feedItemId: String?,
            gwmId: String?
        ) : BrabeNiaEvent(
            eventName = "gwm_banner_view_tapped",
            params = mapOf(
                "screenName" to screenName,
                "postingUserID" to postingUserId,
                "postingUserName" to (postingUserName ?: ""),
                "feedItemID" to (feedItemId ?: ""),
                "gwmID" to (gwmId ?: "")
            )
        )

        /**
         * Here the posting user's ID and name may be null and become "", while feedItemId and
         * gwmId are required. GwmUnregisterInterestButtonTappedEvent mirrors this class under its
         * own name.
         */
        class GwmRegisterInterestButtonTappedEvent(
            postingUserId: String?,
            postingUserName: String?,
            feedItemId: String,
            gwmId: String
        ) : BrabeNiaEvent(
            eventName = "gwm_register_interest_button_tapped",
            params = mapOf(
                "postingUserID" to (postingUserId ?: ""),
                "postingUserName" to (postingUserName ?: ""),
                "feedItemID" to feedItemId,
                "gwmID" to gwmId
            )
        )

        class GwmUnregisterInterestButtonTappedEvent(
            postingUserId: String?,
            postingUserName: String?,
            feedItemId: String,
            gwmId: String
        ): BrabeNiaEvent(
            eventName = "gwm_unregister_interest_button_tapped",
            params = mapOf(
                "postingUserID" to (postingUserId ?: ""),
                "postingUserName" to (postingUserName ?: ""),
                "feedItemID" to feedItemId,
                "gwmID" to gwmId
            )
        )

        /**
         * Every value is required, and unlike the button events there is no "postingUserName" key.
         */
        class GwmRegisterInterestAlertDismissedEvent(
            postingUserId: String,
            feedItemId: String,
            gwmId: String
        ) : BrabeNiaEvent(
            eventName = "gwm_register_interest_alert_dismissed",
            params = mapOf(
                "postingUserID" to postingUserId,
                "feedItemID" to feedItemId,
                "gwmID" to gwmId
            )
        )

        /**
         * The parent parameter is typed Map<String, Any>, so an empty mapOf() infers its types
         * here without the explicit arguments needed for FirstTimeOpenEvent.
         */
        object GwmSendParentEmailTappedEvent: BrabeNiaEvent("gwm_send_parent_email_tapped", mapOf())

        object GwmParentEmailWhatsThisTappedEvent: BrabeNiaEvent("gwm_parent_email_whats_this_for_tapped", mapOf())

        object GwmUsernamesPopupOkTappedEvent: BrabeNiaEvent("gwm_game_usernames_onboarding_popup_ok_tapped", mapOf())

        object GwmUsernamesPopupMaybeLaterTappedEvent: BrabeNiaEvent("gwm_game_usernames_onboarding_popup_maybe_later_tapped", mapOf())

        object AddGameUsernameOkTappedEvent: BrabeNiaEvent("add_game_username_ok_tapped", mapOf())

        object AddGameUsernameWhatsThisTappedEvent: BrabeNiaEvent("add_game_username_whats_this_for_tapped", mapOf())

        object EnterGameUsernameVipPassTappedEvent: BrabeNiaEvent("enter_game_username_from_alert_get_vip_pass_tapped", mapOf())

        object EnterGameUsernameWhatsThisTappedEvent: BrabeNiaEvent("enter_game_username_from_alert_whats_this_for_tapped", mapOf())
    }

    sealed class AlertClickedEvent(override val eventName: String, override val params: Map<String, Any>): AnalyticsEvent() {
        /**
         * Each of the four IDs becomes "" when null, so an alert with no IDs still sends all four
         * keys, each empty.
         */
        class AlertClickedDetailsEvent(
            userId: String?,
            feedItemId: String?,
            postingUserId: String?,
            commentId: String?
        ): AlertClickedEvent(
            "alert_clicked",
            mapOf(
                "userID" to (userId ?: ""),
                "feedItemID" to (feedItemId ?: ""),
                "postingUserID" to (postingUserId ?: ""),
                "commentID" to (commentId ?: "")
            )
        )
    }

    sealed class SubscriptionEvent(override val eventName: String, override val params: Map<String, Any>): AnalyticsEvent() {
        /**
         * A single key, "userID", taken from the required userId.
         */
        class SubscriptionTappedEvent(userId: String): SubscriptionEvent("subscription_tapped", mapOf("userID" to userId))
    }
}
