/*
 * Groups the feed's actions into nested sealed families, so a when over FeedEvent2 or over one
 * family can be exhaustive. Most game-level events key on a gwmId string, and the posting user,
 * user name and feed item ids are nullable wherever they appear. Load and interest results carry a
 * Long timestamp, and failures carry the Throwable that caused them. Families with no data are
 * singleton objects, compared by identity.
 */
package app.feed.action

import app.model.Comment
import e.a.a.b.e.store.Action

/** Game-with-me feed events: loading the featured games, registering interest, banners and notices. */
sealed class FeedEvent2 : Action {
    /**
     * One load in three steps: only TimedSuccess holds the loaded list, typed as Comment, and only
     * TimedError holds the error.
     */
    sealed class TimedEvent : FeedEvent2() {
        data class TimedStart(@JvmField val timestamp: Long) : TimedEvent()
        data class TimedSuccess(@JvmField val timestamp: Long, @JvmField val gameWithMessages: List<Comment>) : TimedEvent()
        data class TimedError(@JvmField val timestamp: Long, @JvmField val error: Throwable) : TimedEvent()
    }

    /**
     * A Boolean result for gwmId, or its failure; GwmError carries no value.
     */
    sealed class GwmEvent : FeedEvent2() {
        data class GwmSuccess(@JvmField val gwmId: String, @JvmField val value: Boolean, @JvmField val timestamp: Long) : GwmEvent()
        data class GwmError(@JvmField val gwmId: String, @JvmField val timestamp: Long, @JvmField val error: Throwable) : GwmEvent()
    }

    sealed class PreRegisterEvent : FeedEvent2() {
        data class PreRegistered(
            @JvmField val gwmId: String, @JvmField val timestamp: Long, @JvmField val value: Boolean,
            @JvmField val postingUserId: String?, @JvmField val postingUserName: String?, @JvmField val feedItemId: String?
        ) : PreRegisterEvent()
        /**
         * PreRegistered holds the new value and where it was posted, while this failure holds
         * oldValue and no user or feed item ids.
         */
        data class PreRegisterError(
            @JvmField val gwmId: String, @JvmField val oldValue: Boolean, @JvmField val timestamp: Long, @JvmField val error: Throwable
        ) : PreRegisterEvent()
    }

    sealed class PostEvent : FeedEvent2() {
        data class PostViewed(@JvmField val postingUserId: String?, @JvmField val feedItemId: String?, @JvmField val gwmId: String) : PostEvent()
        data class PostDismissed(@JvmField val postingUserId: String?, @JvmField val feedItemId: String?, @JvmField val gwmId: String) : PostEvent()
    }

    /** Banner events name the game as gameId where they are built; middleware reads it as gwmId. */
    sealed class BannerEvent(
        @JvmField val screenName: String?, @JvmField val postingUserId: String?, @JvmField val postingUserName: String?,
        @JvmField val feedItemId: String?, @JvmField val gwmId: String
    ) : FeedEvent2() {
        /**
         * These are plain subclasses, not data classes, so equality is by reference and there is
         * no copy or componentN.
         */
        class BannerViewed(screenName: String?, postingUserId: String?, postingUserName: String?, feedItemId: String?, gameId: String) :
            BannerEvent(screenName, postingUserId, postingUserName, feedItemId, gameId)
        class BannerTapped(screenName: String?, postingUserId: String?, postingUserName: String?, feedItemId: String?, gameId: String) :
            BannerEvent(screenName, postingUserId, postingUserName, feedItemId, gameId)
        class BannerViewTapped(screenName: String?, postingUserId: String?, postingUserName: String?, feedItemId: String?, gameId: String) :
            BannerEvent(screenName, postingUserId, postingUserName, feedItemId, gameId)
    }

    sealed class UnmatchedEvent : FeedEvent2() {
        object UnmatchedItem : UnmatchedEvent()
    }

    /**
     * These are data-free objects, so a reducer can test them with == or is.
     */
    sealed class NoticeEvent : FeedEvent2() {
        object NoticeShown : NoticeEvent()
        object NoticeClosed : NoticeEvent()
        object NoticeSkipped : NoticeEvent()
    }

    sealed class ViewEvent : FeedEvent2() {
        object ViewScrolled : ViewEvent()
        object ViewLoaded : ViewEvent()
        object ViewClosed : ViewEvent()
    }
}
