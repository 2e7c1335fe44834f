/*
 * Maps five SessionAction subtypes to events through an if-else chain, so an action sends at most
 * one event and any other action sends none. Three of the five branches attach the tracker's own
 * funnelId, so those events carry whatever funnelId the tracker holds when the action arrives.
 */
package app.feed.middleware;

import app.analytics.events.FunnelEventTracker;
import app.analytics.events.AnalyticsEvent.LoginEvent.LoginFailedEvent;
import app.analytics.events.AnalyticsEvent.LoginEvent.LoginSucceededEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.LoginAreaViewedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.SetProfileImageAreaViewedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.UpdateUsernameAreaViewedEvent;
import app.feed.action.SessionAction;
import e.a.a.b.e.store.Action;
import app.feed.state.MainState;
import middleware.Middleware;

/**
 * Sends login and profile setup analytics events.
 */
public class ViewEffectMiddleware implements Middleware<MainState> {
    public final FunnelEventTracker dispatcher;

    public ViewEffectMiddleware(FunnelEventTracker dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(MainState state, Action action) {
        if (action instanceof SessionAction.Logout) {
            this.dispatcher.sendEvent(LoginAreaViewedEvent.INSTANCE);
        }else if(action instanceof SessionAction.Resume){
            this.dispatcher.sendEvent(UpdateUsernameAreaViewedEvent.INSTANCE);
        }else if(action instanceof SessionAction.Pause){
            // funnelId is read from the tracker at dispatch time, not from the action or the
            // state.
            this.dispatcher.sendEvent(new SetProfileImageAreaViewedEvent(this.dispatcher.funnelId));
        }else if(action instanceof SessionAction.Begin){
            this.dispatcher.sendEvent(new LoginSucceededEvent(this.dispatcher.funnelId));
        }
        else if(action instanceof SessionAction.LoginFailed ){
            // The reason passed is always the literal timeout; nothing is read from the
            // LoginFailed action.
            this.dispatcher.sendEvent(new LoginFailedEvent("timeout", this.dispatcher.funnelId));
        }
    }
}
