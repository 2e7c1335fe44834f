/*
 * Turns feed actions into analytics events. dispatch tests the action against a chain of
 * instanceof checks. For the first type that matches, it copies the action's fields into a new
 * AnalyticsEvent, or a shared INSTANCE, and hands it to the tracker's sendEvent. The state
 * argument is only checked for null and never read after that, so each event depends on the action
 * alone. The tracker is fixed at construction and is the only state the middleware holds. An
 * action whose type is not tested here produces no event and no error.
 */
package app.feed.middleware;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.EventDispatcher;
import app.analytics.events.FunnelEventTracker;
import app.feed.action.AlertAction;
import app.feed.action.CommentAction;
import app.feed.action.FollowAction;
import app.feed.action.NavigationEvent;
import app.feed.action.PlacementAction;
import app.feed.action.ScreenEvent;
import app.feed.action.Search;
import app.feed.action.SessionEvent;
import app.feed.action.SubscriptionAction;
import app.feed.action.UserEvent;
import app.feed.state.MainState;
import app.model.Media;
import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.State;
import middleware.Middleware;
import kotlin.jvm.internal.Intrinsics;

/**
 * Middleware over MainState that only observes actions: dispatch returns nothing and changes
 * neither the state nor the action.
 */
public class FeedActionMiddleware implements Middleware<MainState> {
    /**
     * Declared as FunnelEventTracker but read into EventDispatcher locals, so FunnelEventTracker
     * must be assignable to EventDispatcher. It is final and null-checked in the constructor, so
     * it is never null once the object is built.
     */
    public final FunnelEventTracker dispatcher;

    @Override
    public void dispatch(MainState state, Action action) {
        // Both arguments are rejected with Kotlin's null-parameter exception before any branch
        // runs; state is not used after this check.
        Intrinsics.checkNotNullParameter((MainState) state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        // Only the HomeScreenAction branch sets and reads this: the items its action viewed.
        float progress = 0;
        // Starts true and is cleared only by the search-success branch; every other branch ignores
        // it.
        boolean hasResults = true;
        // ScreenHidden maps to the first-time-open event and ScreenResumed to the
        // skipped-onboarding event with a true flag. Both send fixed payloads with no fields from
        // the action.
        if (action instanceof ScreenEvent.ScreenHidden) {
            // Every branch copies the field into a local and tests it for null. Since the
            // constructor forbids null, the else branch that throws null, raising a
            // NullPointerException, is never reached in a constructed instance.
            EventDispatcher eventDispatcher = this.dispatcher;
            if (eventDispatcher != null) {
                eventDispatcher.sendEvent(AnalyticsEvent.FirstTimeOpenEvent.INSTANCE);
            } else {
                throw null;
            }
        } else if (action instanceof ScreenEvent.ScreenResumed) {
            EventDispatcher eventDispatcher = this.dispatcher;
            if (eventDispatcher != null) {
                eventDispatcher.sendEvent(new AnalyticsEvent.OnboardingSkipEvent.UserSkippedOnboardingEvent(true));
            } else {
                throw null;
            }
        } else if (action instanceof Search.Active.Succeeded) {
            EventDispatcher eventDispatcher = this.dispatcher;
            String keyword = ((Search.Active.Succeeded) action).term;
            // Results count as present when either list has entries: 0 users and 3 videos still
            // sends hasResults true, and only two empty lists send false.
            if (((Search.Active.Succeeded) action).users.isEmpty() && ((Search.Active.Succeeded) action).videos.isEmpty()) {
                hasResults = false;
            }
            if (eventDispatcher != null) {
                // The keyword is null-checked only after the dispatcher test, so a null term fails
                // here, before the event is built.
                Intrinsics.checkNotNullParameter(keyword, "keyword");
                eventDispatcher.sendEvent(new AnalyticsEvent.SearchEvent(keyword, hasResults));
            } else {
                throw null;
            }
        } else if (action instanceof AlertAction.Dismiss) {
            EventDispatcher eventDispatcher = this.dispatcher;
            if (eventDispatcher != null) {
                eventDispatcher.sendEvent(AnalyticsEvent.AreaViewedEvent.AlertsAreaViewedEvent.INSTANCE);
            } else {
                throw null;
            }
        } else if (action instanceof Search.Idle) {
            EventDispatcher eventDispatcher = this.dispatcher;
            if (eventDispatcher != null) {
                eventDispatcher.sendEvent(AnalyticsEvent.AreaViewedEvent.SearchAreaViewedEvent.INSTANCE);
            } else {
                throw null;
            }
        } else if (action instanceof UserEvent.ShowUser) {
            // The isInfluencer flag only chooses the event class; both events carry the same
            // required userId.
            if (((UserEvent.ShowUser) action).isInfluencer) {
                EventDispatcher eventDispatcher = this.dispatcher;
                String userId = ((UserEvent.ShowUser) action).userId;
                if (eventDispatcher != null) {
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    eventDispatcher.sendEvent(new AnalyticsEvent.AreaViewedEvent.InfluencerProfileAreaViewedEvent(userId));
                } else {
                    throw null;
                }
            } else {
                EventDispatcher eventDispatcher = this.dispatcher;
                String userId = ((UserEvent.ShowUser) action).userId;
                if (eventDispatcher != null) {
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    eventDispatcher.sendEvent(new AnalyticsEvent.AreaViewedEvent.UserProfileAreaViewedEvent(userId));
                } else {
                    throw null;
                }
            }
        } else if (action instanceof SessionEvent.StartSession) {
            EventDispatcher eventDispatcher = this.dispatcher;
            String locationDetails = ((SessionEvent.StartSession) action).locationDetails;
            if (eventDispatcher != null) {
                Intrinsics.checkNotNullParameter(locationDetails, "locationDetails");
                eventDispatcher.sendEvent(new AnalyticsEvent.SessionEvent.StartSessionEvent(locationDetails));
            } else {
                throw null;
            }
        } else if (action instanceof SessionEvent.EndSession) {
            EventDispatcher eventDispatcher = this.dispatcher;
            // The session length is passed on as the long the action holds, with no conversion.
            long sessionLength = ((SessionEvent.EndSession) action).sessionLength;
            if (eventDispatcher != null) {
                eventDispatcher.sendEvent(new AnalyticsEvent.SessionEvent.EndSessionEvent(sessionLength));
            } else {
                throw null;
            }
        } else if (action instanceof SubscriptionAction.IdleAction) {
            EventDispatcher eventDispatcher = this.dispatcher;
            if (eventDispatcher != null) {
                eventDispatcher.sendEvent(AnalyticsEvent.AreaViewedEvent.SquadBadgePopoverAreaViewedEvent.INSTANCE);
            } else {
                throw null;
            }
        } else if (action instanceof app.feed.action.Action.ScreenAction.HomeScreenAction) {
            EventDispatcher eventDispatcher = this.dispatcher;
            // Holding items in a float makes the division below a float division; the int cast on
            // the event argument turns it back into the item count. For example, 0 items gives 0
            // pages, 10 gives 1 and 11 gives 2.
            progress = ((app.feed.action.Action.ScreenAction.HomeScreenAction) action).items;
            // Pages of ten items: 45 items viewed are ceil(4.5) = 5 pages, counting started pages.
            int ceil = (int) Math.ceil(progress / 10.0f);
            if (eventDispatcher != null) {
                eventDispatcher.sendEvent(new AnalyticsEvent.AreaLeftEvent.HomeVideoAreaLeftEvent(ceil, (int) progress));
            } else {
                throw null;
            }
        } else if (action instanceof PlacementAction.Shown) {
            EventDispatcher eventDispatcher = this.dispatcher;
            int placementId = ((PlacementAction.Shown) action).placementId;
            if (eventDispatcher != null) {
                eventDispatcher.sendEvent(new AnalyticsEvent.SurveyEvent.SurveyShownEvent(placementId));
            } else {
                throw null;
            }
        } else if (action instanceof PlacementAction.Closed) {
            EventDispatcher eventDispatcher = this.dispatcher;
            int placementId = ((PlacementAction.Closed) action).placementId;
            if (eventDispatcher != null) {
                eventDispatcher.sendEvent(new AnalyticsEvent.SurveyEvent.SurveyClosedEvent(placementId));
            } else {
                throw null;
            }
        } else if (action instanceof NavigationEvent.ExternalNavigation) {
            EventDispatcher eventDispatcher = this.dispatcher;
            // Only the action name is null-checked. The channel, feed item and comment ids may be
            // null and are passed on as they are, in the order feedItemId, channelId, commentId,
            // which differs from the order they are read.
            boolean isPush = ((NavigationEvent.ExternalNavigation) action).isPush;
            String actionName = ((NavigationEvent.ExternalNavigation) action).action;
            String channelId = ((NavigationEvent.ExternalNavigation) action).channelId;
            String feedItemId = ((NavigationEvent.ExternalNavigation) action).feedItemId;
            String commentId = ((NavigationEvent.ExternalNavigation) action).commentId;
            if (eventDispatcher != null) {
                Intrinsics.checkNotNullParameter(actionName, "action");
                eventDispatcher.sendEvent(new AnalyticsEvent.AppOpenedEvent.AppOpenedFromExternalLinkEvent(isPush, actionName, feedItemId, channelId, commentId));
            } else {
                throw null;
            }
        } else if (action instanceof FollowAction.PreFollowUser) {
            // newValue true sends a followed event and false an unfollowed one; in both, friendId
            // is checked under the name userId, and screenName is required.
            if (((FollowAction.PreFollowUser) action).newValue) {
                EventDispatcher eventDispatcher = this.dispatcher;
                String friendId = ((FollowAction.PreFollowUser) action).friendId;
                String screenName = ((FollowAction.PreFollowUser) action).screenName;
                if (eventDispatcher != null) {
                    Intrinsics.checkNotNullParameter(friendId, "userId");
                    Intrinsics.checkNotNullParameter(screenName, "screenName");
                    eventDispatcher.sendEvent(new AnalyticsEvent.UserFollowEvent.UserFollowedEvent(friendId, screenName));
                } else {
                    throw null;
                }
            } else {
                EventDispatcher eventDispatcher = this.dispatcher;
                String friendId = ((FollowAction.PreFollowUser) action).friendId;
                String screenName = ((FollowAction.PreFollowUser) action).screenName;
                if (eventDispatcher != null) {
                    Intrinsics.checkNotNullParameter(friendId, "userId");
                    Intrinsics.checkNotNullParameter(screenName, "screenName");
                    eventDispatcher.sendEvent(new AnalyticsEvent.UserFollowEvent.UserUnfollowedEvent(friendId, screenName));
                } else {
                    throw null;
                }
            }
        } else if (action instanceof FollowAction.PreFollowHashtag) {
            EventDispatcher eventDispatcher = this.dispatcher;
            if (eventDispatcher != null) {
                String tagName = ((FollowAction.PreFollowHashtag) action).tagName;
                Intrinsics.checkNotNullParameter(tagName, "tagName");
                eventDispatcher.sendEvent(new AnalyticsEvent.TagFollowEvent.TagUnfollowedEvent(tagName));
            } else {
                throw null;
            }
        } else if (action instanceof AlertAction.AlertTapped) {
            EventDispatcher eventDispatcher = this.dispatcher;
            // None of the four ids is null-checked in this branch, so any of them can reach the
            // event as null.
            String userId = ((AlertAction.AlertTapped) action).userId;
            String feedItemId = ((AlertAction.AlertTapped) action).feedItemId;
            String postingUserId = ((AlertAction.AlertTapped) action).postingUserId;
            String commentId = ((AlertAction.AlertTapped) action).commentId;
            if (eventDispatcher != null) {
                eventDispatcher.sendEvent(new AnalyticsEvent.AlertClickedEvent.AlertClickedDetailsEvent(userId, feedItemId, postingUserId, commentId));
            } else {
                throw null;
            }
        } else if (action instanceof AlertAction.AlertRead) {
            EventDispatcher eventDispatcher = this.dispatcher;
            String userId = ((AlertAction.AlertRead) action).userId;
            String alertId = ((AlertAction.AlertRead) action).alertId;
            String messageTitle = ((AlertAction.AlertRead) action).messageTitle;
            if (eventDispatcher != null) {
                // All three fields are required; a null in any of them fails before the event is
                // built.
                Intrinsics.checkNotNullParameter(userId, "userId");
                Intrinsics.checkNotNullParameter(alertId, "alertId");
                Intrinsics.checkNotNullParameter(messageTitle, "messageTitle");
                eventDispatcher.sendEvent(new AnalyticsEvent.AreaViewedEvent.ChannelMessageAreaViewedEvent(userId, alertId, messageTitle));
            } else {
                throw null;
            }
        } else if (action instanceof SubscriptionAction.ResultAction.ResultSuccessAction) {
            throw null;
        } else if (action instanceof SubscriptionAction.TappedAction) {
            EventDispatcher eventDispatcher = this.dispatcher;
            if (eventDispatcher != null) {
                String userId = ((SubscriptionAction.TappedAction) action).userId;
                // Unlike most branches, this one reads and checks userId only after the dispatcher
                // test, which gives the same result.
                Intrinsics.checkNotNullParameter(userId, "userId");
                eventDispatcher.sendEvent(new AnalyticsEvent.SubscriptionEvent.SubscriptionTappedEvent(userId));
            } else {
                throw null;
            }
        } else if (action instanceof CommentAction.AddCommentAction.AddComment) {
            EventDispatcher eventDispatcher = this.dispatcher;
            String userId = ((CommentAction.AddCommentAction.AddComment) action).userId;
            String feedItemId = ((CommentAction.AddCommentAction.AddComment) action).feedItemId;
            String postingUserId = ((CommentAction.AddCommentAction.AddComment) action).postingUserId;
            // The sticker is read twice, once for its URL and once for its file name; a null
            // sticker yields null for both.
            Media media = ((CommentAction.AddCommentAction.AddComment) action).sticker;
            String url = media != null ? media.getUrl() : null;
            Media fileMedia = ((CommentAction.AddCommentAction.AddComment) action).sticker;
            String fileName = fileMedia != null ? fileMedia.getFileName() : null;
            String imageData = ((CommentAction.AddCommentAction.AddComment) action).imageData;
            boolean superFan = ((CommentAction.AddCommentAction.AddComment) action).superFan;
            if (eventDispatcher != null) {
                Intrinsics.checkNotNullParameter(userId, "userId");
                Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
                Intrinsics.checkNotNullParameter(postingUserId, "postingUserId");
                // A sticker wins over an image; plain text when neither is attached
                String commentType = (url == null && fileName == null
                        ? imageData != null ? AnalyticsEvent.FeedCommentEvent.CommentType.IMAGE : AnalyticsEvent.FeedCommentEvent.CommentType.TEXT
                        : AnalyticsEvent.FeedCommentEvent.CommentType.STICKER).toString();
                // The comment type is sent as the enum's toString text. A sticker whose URL and
                // file name are both null counts as absent, so if imageData is set as well, the
                // type is IMAGE. fileName goes before url, the reverse of the order they are read.
                eventDispatcher.sendEvent(new AnalyticsEvent.FeedCommentEvent.FeedPostCommentedAppEvent(userId, feedItemId, postingUserId, fileName, url, commentType, superFan));
            } else {
                throw null;
            }
        } else if (action instanceof CommentAction.ToggleComment.Toggle) {
            EventDispatcher eventDispatcher = this.dispatcher;
            String userId = ((CommentAction.ToggleComment.Toggle) action).userId;
            String feedItemId = ((CommentAction.ToggleComment.Toggle) action).feedItemId;
            String postingUserId = ((CommentAction.ToggleComment.Toggle) action).postingUserId;
            boolean superFan = ((CommentAction.ToggleComment.Toggle) action).superFan;
            if (eventDispatcher != null) {
                Intrinsics.checkNotNullParameter(userId, "userId");
                Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
                Intrinsics.checkNotNullParameter(postingUserId, "postingUserId");
                // Every Toggle sends the comment-liked event with the three required ids and the
                // superFan flag; this branch reads no other field of the action.
                eventDispatcher.sendEvent(new AnalyticsEvent.FeedCommentEvent.FeedCommentLikedAppEvent(userId, feedItemId, postingUserId, superFan));
            } else {
                throw null;
            }
        }
    }

    public FeedActionMiddleware(FunnelEventTracker dispatcher) {
        // Rejecting a null tracker here is what guarantees that every null test in dispatch takes
        // its sending branch.
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
    }
}
