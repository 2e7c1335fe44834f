/*
 * Records that a screen was hidden by setting a flag; dispatch itself never calls the marker.
 */
package app.business.middleware;

import app.device.util.Marker;
import app.feed.action.ScreenEvent;
import app.feed.state.MainState;
import e.a.a.b.e.store.Action;
import middleware.Middleware;

import w.z.c.k;

public final class ReviewEffect implements Middleware<MainState> {
    public final Marker inAppReviewUtils;
    /**
     * Starts false, becomes true on the first ScreenEvent.ScreenHidden, and is never set back to
     * false in this class.
     */
    public boolean reviewRequested;

    public ReviewEffect(Marker marker) {
        k.e(marker, "inAppReviewUtils");
        this.inAppReviewUtils = marker;
    }

    @Override // Middleware
    public void dispatch(MainState mainState, Action action) {
        k.e(mainState, "state");
        k.e(action, "action");
        if (action instanceof ScreenEvent.ScreenHidden) {
            this.reviewRequested = true;
        }
    }
}
