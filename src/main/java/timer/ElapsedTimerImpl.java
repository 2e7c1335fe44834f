/*
 * Times a session against the injected clock, dispatching a start event with the locale and an end
 * event carrying the whole seconds elapsed.
 */
package timer;

import app.device.util.Clock;
import app.feed.action.SessionEvent;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;
import kotlin.jvm.internal.Intrinsics;

public final class ElapsedTimerImpl implements ElapsedTimer {

    public final String locale;
    public long startTime;
    public final StoreApi<MainState> store;
    public final Clock calendarUtils;

    public ElapsedTimerImpl(StoreApi<MainState> store, String locale, Clock calendarUtils) {
        super();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(calendarUtils, "calendarUtils");
        this.store = store;
        this.locale = locale;
        this.calendarUtils = calendarUtils;
    }

    @Override
    public void start() {
        // Each start overwrites the recorded time, so stop measures from the latest start.
        this.startTime = calendarUtils.now();
        store.dispatch(new SessionEvent.StartSession(this.locale));
    }

    @Override
    public void stop() {
        // Integer division truncates, so a difference of 10999 gives 10. Before any start,
        // startTime is 0, so the full clock reading is used.
        long secondDiff = (calendarUtils.now() - startTime) / 1000L;
        store.dispatch(new SessionEvent.EndSession(secondDiff));
    }
}
