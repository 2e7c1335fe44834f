/*
 * Converts ControlEvent actions into push-notification analytics events sent through the injected
 * FunnelEventTracker. dispatch tests five action subtypes in one if-else chain, sends one fixed
 * singleton event for the first match and ignores all other actions. Neither the state nor any
 * field of the action is read.
 */
package app.feed.middleware;

import app.analytics.events.FunnelEventTracker;
import app.analytics.events.AnalyticsEvent.PushNotificationEvent.PushNotificationsParentDeniedEvent;
import app.analytics.events.AnalyticsEvent.PushNotificationEvent.PushNotificationsParentEmailSentEvent;
import app.analytics.events.AnalyticsEvent.PushNotificationEvent.PushNotificationsSystemDeniedEvent;
import app.analytics.events.AnalyticsEvent.PushNotificationEvent.PushNotificationsToggleOffEvent;
import app.analytics.events.AnalyticsEvent.PushNotificationEvent.PushNotificationsToggleOnEvent;
import app.feed.action.ControlEvent;
import e.a.a.b.e.store.Action;
import app.feed.state.MainState;
import middleware.Middleware;

public final class ProfileEffectMiddleware implements Middleware<MainState> {
    public final FunnelEventTracker dispatcher;

    public ProfileEffectMiddleware(FunnelEventTracker dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override public void dispatch(MainState state, Action action) {
        // Each ControlEvent subtype maps to exactly one event: tapped to toggle-on, turned-off to
        // toggle-off, submitted to parent-email-sent, skipped to system-denied and dismissed to
        // parent-denied.
        if (action instanceof ControlEvent.ControlTapped) {
            this.dispatcher.sendEvent(PushNotificationsToggleOnEvent.INSTANCE);
        } else if (action instanceof ControlEvent.ControlTurnedOff) {
            this.dispatcher.sendEvent(PushNotificationsToggleOffEvent.INSTANCE);
        } else if (action instanceof ControlEvent.ControlSubmitted){
            this.dispatcher.sendEvent(PushNotificationsParentEmailSentEvent.INSTANCE);
        }else if( action instanceof ControlEvent.ControlSkipped){
            this.dispatcher.sendEvent(PushNotificationsSystemDeniedEvent.INSTANCE);
        }else if ( action instanceof ControlEvent.ControlDismissed){
            this.dispatcher.sendEvent(PushNotificationsParentDeniedEvent.INSTANCE);
        }
    }
 }
