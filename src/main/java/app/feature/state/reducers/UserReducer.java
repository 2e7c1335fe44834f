/*
 * Tracks InitialLoadFailedState, a timestamp, a retry counter, an error and a loading flag, across
 * the initial load failure and the user fetch cycle. InitialLoadFailed and FetchSuccess reset the
 * counter to zero, FetchStart raises it by one and marks loading, and FetchError keeps the counter
 * while recording the error. Every handled action takes its timestamp from the action.
 */
package app.feature.state.reducers;

import app.feed.action.SessionAction;
import app.feed.action.UserEvent.Fetch.FetchError;
import app.feed.action.UserEvent.Fetch.FetchStart;
import app.feed.action.UserEvent.Fetch.FetchSuccess;
import app.feed.state.InitialLoadFailedState;
import e.a.a.b.e.store.Action;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UserReducer extends Lambda<InitialLoadFailedState> implements Function2<InitialLoadFailedState, Action, InitialLoadFailedState> {
    public final UserReducerFactory factory;

    public UserReducer(UserReducerFactory userReducerFactory) {
        super(2);
        this.factory = userReducerFactory;
    }

    @Override
    public InitialLoadFailedState invoke(InitialLoadFailedState initialLoadFailedState, Action action) {
        InitialLoadFailedState initialLoadFailedState2 = initialLoadFailedState;
        Action action2 = action;
        if (action2 instanceof SessionAction.InitialLoadFailed) {
            // InitialLoadFailed and FetchSuccess build the same reset state and differ only in
            // where the timestamp comes from.
            initialLoadFailedState2 = new InitialLoadFailedState(((SessionAction.InitialLoadFailed) action2).timestamp, 0, null, false, 14);
        } else if (action2 instanceof FetchStart) {
            FetchStart fetchStart = (FetchStart) action2;
            // Each fetch attempt adds one, so a counter of 2 becomes 3; a following FetchError
            // keeps 3, and FetchSuccess sets it back to 0.
            int retryCounter = initialLoadFailedState2.retryCounter + 1;
            initialLoadFailedState2 = new InitialLoadFailedState(fetchStart.timestamp, retryCounter, null, true);
        } else if (action2 instanceof FetchSuccess) {
            initialLoadFailedState2 = new InitialLoadFailedState(((FetchSuccess) action2).timestamp, 0, null, false, 14);
        } else if (action2 instanceof FetchError) {
            FetchError fetchError = (FetchError) action2;
            int retryCounter = initialLoadFailedState2.retryCounter;
            // The error is stored and loading is cleared, but the attempt count is kept so the
            // next FetchStart continues from it.
            initialLoadFailedState2 = new InitialLoadFailedState(fetchError.timestamp, retryCounter, fetchError.error, false);
        }
        return initialLoadFailedState2;
    }
}
