/*
 * Reduces the session state. Starting or cancelling a login raises the boolean flag, a started
 * session replaces the state with the logged user, and a failure stores the error.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import app.feed.action.SessionAction;
import app.feed.state.SessionState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingReducer extends Lambda implements Function2 {
  public static final LoadingReducer instance = new LoadingReducer();

  public LoadingReducer() {
    super(2);
  }

  @Override
  public Object invoke(Object oldState, Object actionObject) {
    SessionState state = (SessionState)oldState;
    Action action = (Action)actionObject;
    Intrinsics.checkNotNullParameter(state, "old");
    Intrinsics.checkNotNullParameter(action, "action");
    if (!(action instanceof SessionAction.StartLogin) && !(action instanceof SessionAction.Cancel)) {
      if (action instanceof SessionAction.StartSession) {
        // Mask 6 takes only loggedUser from the arguments, so the error and the flag fall back to
        // constructor defaults.
        state = new SessionState(((SessionAction.StartSession)action).loggedUser, null, false, 6);
      } else if (action instanceof SessionAction.FailedToStartSession) {
        // Mask 1 keeps the current user while the error is set and the flag is cleared; any other
        // action returns the state unchanged.
        state = SessionState.copy$default(state, null, ((SessionAction.FailedToStartSession)action).error, false, 1);
      }
    } else {
      state = SessionState.copy$default(state, null, null, true, 1);
    }

    return state;
  }
}
