/*
 * Turns feed-item close and completion actions into backend events. A Closed action yields a view
 * event plus one quartile event for each quarter of the duration reached. A Completed action
 * yields only the 100 percent quartile event.
 */
package app.business.middleware;

import app.analytics.events.AbstractBackendEvent;
import app.analytics.events.ApiEventSender;
import app.feed.action.FeedEvent;
import app.feed.state.MainState;
import e.a.a.b.e.store.Action;
import middleware.Middleware;

import w.z.c.k;

public final class FeedItemEffect implements Middleware<MainState> {
    public final ApiEventSender dispatcher;

    public FeedItemEffect(ApiEventSender apiEventSender) {
        k.e(apiEventSender, "dispatcher");
        this.dispatcher = apiEventSender;
    }

    @Override // Middleware
    public void dispatch(MainState mainState, Action action) {
        k.e(mainState, "state");
        k.e(action, "action");
        if (action instanceof FeedEvent.Closed) {
            FeedEvent.Closed closed = (FeedEvent.Closed) action;
            int i = closed.time;
            int i2 = closed.duration;
            String str = closed.feedItemId;
            float f = 0.0f;
            // Guards the division: a duration of zero or less leaves the ratio at 0, so only the
            // view event is sent.
            if (i2 > 0) {
                f = ((float) i) / ((float) i2);
            }
            this.dispatcher.sendEvent(new AbstractBackendEvent.ViewEvent(str));
            // The checks are independent rather than else-if, so reaching a later quartile also
            // sends the earlier ones. For example, time 30 of duration 40 gives 0.75 and sends the
            // view, 25, 50 and 75 events.
            if (((double) f) >= 0.25d) {
                this.dispatcher.sendEvent(new AbstractBackendEvent.Quartile25Event(str));
            }
            if (((double) f) >= 0.5d) {
                this.dispatcher.sendEvent(new AbstractBackendEvent.Quartile50Event(str));
            }
            if (((double) f) >= 0.75d) {
                this.dispatcher.sendEvent(new AbstractBackendEvent.Quartile75Event(str));
            }
        } else if (action instanceof FeedEvent.Completed) {
            this.dispatcher.sendEvent(new AbstractBackendEvent.Quartile100Event(((FeedEvent.Completed) action).feedItemId));
        }
    }
}
