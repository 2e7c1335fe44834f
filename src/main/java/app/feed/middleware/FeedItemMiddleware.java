/*
 * Sends a home-feed analytics event through the injected FunnelEventTracker when a feed item or a
 * user is tapped, and ignores every other action.
 */
package app.feed.middleware;

import app.analytics.events.FunnelEventTracker;
import app.analytics.events.AnalyticsEvent.HomeFeedEvent.HomeFeedItemTappedEvent;
import app.analytics.events.AnalyticsEvent.HomeFeedEvent.HomeUserTappedEvent;
import app.feed.action.HomeFeedAction;
import e.a.a.b.e.store.Action;
import app.feed.state.MainState;
import middleware.Middleware;

/**
 * Triggers FeedItems AnalyticsEvents
 */
public class FeedItemMiddleware implements Middleware<MainState> {
    public final FunnelEventTracker dispatcher;

    public FeedItemMiddleware(FunnelEventTracker dispatcher){
        this.dispatcher = dispatcher;
    }
    @Override public void dispatch(MainState state, Action action) {
        if (action instanceof HomeFeedAction.TappedHomeFeedItem){
            // Both event constructors receive null for their two arguments, so no detail from the
            // action or the state is attached to either event.
            this.dispatcher.sendEvent(new HomeFeedItemTappedEvent(null , null));

        }else if(action instanceof HomeFeedAction.TappedHomeUser){
            this.dispatcher.sendEvent(new HomeUserTappedEvent(null , null));
        }
    }
}
