/*
 * Reports per-item feed events to the tracker. dispatch runs a nested chain of instanceof tests on
 * the action. It sends a matching AnalyticsEvent for views, replays, fullscreen, comment views and
 * related-video taps, and routes Completed and Closed to the tracker's trackWatchProgress instead
 * of sendEvent. The state argument is only null-checked, and actions of any other type do nothing.
 */
package app.feed.middleware;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.EventDispatcher;
import app.analytics.events.FunnelEventTracker;
import app.feed.action.FeedEvent;
import app.feed.state.MainState;
import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.State;
import middleware.Middleware;
import kotlin.jvm.internal.Intrinsics;

public class FeedItemActionMiddleware implements Middleware<MainState> {
    /**
     * Final and null-checked in the constructor. Its FunnelEventTracker type supplies
     * trackWatchProgress, while the branch locals see it as an EventDispatcher.
     */
    public final FunnelEventTracker dispatcher;

    @Override
    public void dispatch(MainState state, Action action) {
        Intrinsics.checkNotNullParameter((MainState) state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof FeedEvent.AreaViewed) {
            EventDispatcher eventDispatcher = this.dispatcher;
            String userId = ((FeedEvent.AreaViewed) action).userId;
            String feedItemId = ((FeedEvent.AreaViewed) action).feedItemId;
            if (eventDispatcher != null) {
                Intrinsics.checkNotNullParameter(userId, "userId");
                Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
                // The event takes feedItemId before userId, the reverse of the order the two are
                // read.
                eventDispatcher.sendEvent(new AnalyticsEvent.AreaViewedEvent.FeedItemPlayAreaViewedEvent(feedItemId, userId));
                // Each sending branch returns right after its event. The throw null below is
                // reached only with a null dispatcher, which the constructor rules out.
                return;
            }
            throw null;
        } else if (!(action instanceof FeedEvent.Closed)) {
            if (action instanceof FeedEvent.Replay) {
                EventDispatcher eventDispatcher = this.dispatcher;
                String feedItemId = ((FeedEvent.Replay) action).feedItemId;
                if (eventDispatcher != null) {
                    Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
                    eventDispatcher.sendEvent(new AnalyticsEvent.VideoEvent.VideoReplayEvent(feedItemId));
                    return;
                }
                throw null;
            } else if (action instanceof FeedEvent.Fullscreen) {
                EventDispatcher eventDispatcher = this.dispatcher;
                String feedItemId = ((FeedEvent.Fullscreen) action).feedItemId;
                if (eventDispatcher != null) {
                    Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
                    eventDispatcher.sendEvent(new AnalyticsEvent.VideoEvent.VideoFullscreenEvent(feedItemId));
                    return;
                }
                throw null;
            } else if (!(action instanceof FeedEvent.Completed)) {
                if (action instanceof FeedEvent.CommentsViewed) {
                    EventDispatcher eventDispatcher = this.dispatcher;
                    String feedId = ((FeedEvent.CommentsViewed) action).feedId;
                    String feedItemId = ((FeedEvent.CommentsViewed) action).feedItemId;
                    AnalyticsEvent.AreaViewedEvent.CommentsAreaViewedEvent.CommentNavigationAction commentNavigationAction = ((FeedEvent.CommentsViewed) action).navigationAction;
                    if (eventDispatcher != null) {
                        Intrinsics.checkNotNullParameter(feedId, "feedId");
                        Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
                        Intrinsics.checkNotNullParameter(commentNavigationAction, "navigationAction");
                        eventDispatcher.sendEvent(new AnalyticsEvent.AreaViewedEvent.CommentsAreaViewedEvent(feedItemId, feedId, commentNavigationAction));
                        return;
                    }
                    throw null;
                } else if (action instanceof FeedEvent.RelatedVideoTapped) {
                    EventDispatcher eventDispatcher = this.dispatcher;
                    String feedItemId = ((FeedEvent.RelatedVideoTapped) action).feedItemId;
                    String relatedFeedItemId = ((FeedEvent.RelatedVideoTapped) action).relatedFeedItemId;
                    if (eventDispatcher != null) {
                        Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
                        Intrinsics.checkNotNullParameter(relatedFeedItemId, "relatedFeedItemId");
                        // position is read straight from the action at the call, without a null
                        // check.
                        eventDispatcher.sendEvent(new AnalyticsEvent.VideoEvent.RelatedVideoTappedEvent(feedItemId, relatedFeedItemId, ((FeedEvent.RelatedVideoTapped) action).position));
                        return;
                    }
                    throw null;
                }
            } else {
                // Completed passes the duration, divided by 1000.0f, in both of the last two
                // positions, so a duration of 2500 becomes 2.5 in each. Closed passes duration and
                // then time in those positions.
                this.dispatcher.trackWatchProgress(((FeedEvent.Completed) action).feedItemId, ((FeedEvent.Completed) action).userId, ((FeedEvent.Completed) action).duration / 1000.0f, ((FeedEvent.Completed) action).duration / 1000.0f);
            }
        } else {
            // Dividing by 1000.0f keeps fractions: a duration of 2500 and a time of 1200 become
            // 2.5 and 1.2.
            this.dispatcher.trackWatchProgress(((FeedEvent.Closed) action).feedItemId, ((FeedEvent.Closed) action).userId, ((FeedEvent.Closed) action).duration / 1000.0f, ((FeedEvent.Closed) action).time / 1000.0f);
        }
    }

    public FeedItemActionMiddleware(FunnelEventTracker funnelEventTracker) {
        // The null check reports the name dispatcher, matching the field rather than the
        // parameter.
        Intrinsics.checkNotNullParameter(funnelEventTracker, "dispatcher");
        this.dispatcher = funnelEventTracker;
    }
}
