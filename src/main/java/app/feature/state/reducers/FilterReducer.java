/*
 * Reduces the sign-in form state. Reset builds a fresh SignInState, and every other handled action
 * patches selected fields through SignInState.copy$default with a bit mask. Bits 0 to 5 cover
 * timestamp, input, output, password visibility, error and loading, in that order. Unhandled
 * actions return the old state.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import app.feed.action.FormAction;
import app.feed.action.SessionAction;
import app.feed.state.InputStatus;
import app.feed.state.SignInState;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterReducer extends Lambda implements Function2 {
  public static final FilterReducer instance = new FilterReducer();

  public FilterReducer() {
    super(2);
  }

  @Override
  public Object invoke(Object oldState, Object actionObject) {
    SignInState state = (SignInState)oldState;
    Action action = (Action)actionObject;
    Intrinsics.checkNotNullParameter(state, "old");
    Intrinsics.checkNotNullParameter(action, "action");
    if (action instanceof FormAction.Reset) {
      // Mask 62 sets bits 1 to 5, so only the action's timestamp is taken and the other five
      // fields use their constructor defaults.
      state = new SignInState(((FormAction.Reset)action).timestamp, null, null, false, null, false, 62);
    } else {
      boolean loading = true;
      Pair<String, String> input = null;
      boolean passwordVisible;
      Pair<InputStatus, InputStatus> output;
      Throwable error;
      // each set bit keeps the old value of that field in copy$default
      int mask;
      if (action instanceof FormAction.Cleared) {
        passwordVisible = !state.isPasswordVisible;
        output = null;
        error = null;
        loading = false;
        // Mask 55 is binary 110111, which leaves only bit 3 clear, so Cleared flips password
        // visibility and keeps every other field.
        mask = 55;
      } else if (action instanceof FormAction.UpdateInput) {
        input = ((FormAction.UpdateInput)action).input;
        output = null;
        error = null;
        passwordVisible = false;
        loading = false;
        // Mask 61 (111101) replaces only the input.
        mask = 61;
      } else if (action instanceof FormAction.UpdateOutput) {
        output = ((FormAction.UpdateOutput)action).output;
        error = null;
        passwordVisible = false;
        loading = false;
        // Mask 43 (101011) clears bits 2 and 4, so the new output is stored and any error is reset
        // to null.
        mask = 43;
      } else {
        if (!(action instanceof SessionAction.StartLogin)) {
          if (!(action instanceof SessionAction.StartSession)) {
            if (!(action instanceof SessionAction.FailedToStartSession)) {
              return state;
            }
            error = ((SessionAction.FailedToStartSession)action).error;
            loading = false;
          } else {
            loading = false;
            error = null;
          }
        } else {
          error = null;
        }
        output = null;
        passwordVisible = false;
        // Mask 15 (001111) replaces only error and loading. StartLogin sets loading true with no
        // error, StartSession ends loading with no error, and FailedToStartSession ends loading
        // and stores its error.
        mask = 15;
      }
      state = SignInState.copy$default(state, 0L, input, output, passwordVisible, error, loading, mask);
    }

    return state;
  }
}
