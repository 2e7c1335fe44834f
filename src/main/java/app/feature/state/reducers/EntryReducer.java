/*
 * Reduces a map of username form entries, keyed by UsernameType, against one form action. Each
 * handled action names a type, and the reducer looks up that type's entry. When there is none it
 * substitutes a blank UsernameState, then stores a copy holding the action's value through
 * ModelExtensions.plusEntry. Reset builds a fresh state instead, and other actions leave the map
 * as received.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import app.feed.action.FormEvent;
import app.feed.action.FormEvent.OutputError;
import app.feed.action.FormEvent.OutputValidated;
import app.feed.action.FormEvent.Reset;
import app.feed.action.FormEvent.Start;
import app.feed.action.FormEvent.Success;
import app.feed.action.FormEvent.ToggleHelpVisibility;
import app.feed.action.FormEvent.UpdateInput;
import app.feed.state.UsernameOutputState;
import app.feed.state.UsernameState;
import app.feed.state.UsernameType;
import app.util.ModelExtensions;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import common.util.ApiUtils;
import org.jetbrains.annotations.NotNull;

/**
 * The EntryReducer class is responsible for creating a Reducer that copes with the behaviour of the username form actions.
 *
 * The resulting Reducer is typed as [Map<UsernameType, UsernameState>, Action] -> Map<UsernameType, UsernameState>
 *
 * @see UsernameState
 * @see UsernameType
 */
public final class EntryReducer extends Lambda<Map<UsernameType, UsernameState>> implements Function2<Map<UsernameType, UsernameState>, Action, Map<UsernameType, UsernameState>> {
  /**
   * The provider that built this reducer; EntryReducerFactory.createReducer passes itself here.
   */
  @NotNull public final EntryReducerFactory factory;

  /**
   * Takes the first instanceof branch that matches and reassigns old to the map plusEntry returns,
   * so an unmatched action yields the very map that was passed in.
   */
  @Override public final Map<UsernameType, UsernameState> invoke(@NotNull Map<UsernameType, UsernameState> old, @NotNull final Action action) {
    if (action instanceof Reset) {
      Reset reset = (Reset) action;
      UsernameType type = reset.type;
      // The replacement is built from the type and the action's timestamp alone, so nothing from
      // an earlier entry for this type is read or carried over.
      old = ModelExtensions.plusEntry(old, type, new UsernameState(type, reset.timestamp, null, null, null, false, false, 124));
    } else if (action instanceof UpdateInput) {
      UpdateInput updateInput = (UpdateInput) action;
      UsernameState currentState = old.get(updateInput.type);
      if (currentState == null) {
        // A type that was never reset has no entry yet; this fallback with timestamp 0 and both
        // flags false lets the action still produce one, as in each branch below.
        currentState = new UsernameState(updateInput.type, 0L, null, null, null, false, false, 126);
      }
      old = ModelExtensions.plusEntry(old, updateInput.type, UsernameState.copy(currentState, null, 0L, updateInput.input, null, null, false, false, 123));
    } else if (action instanceof OutputValidated) {
      OutputValidated outputValidated = (OutputValidated) action;
      UsernameState currentState = old.get(outputValidated.type);
      if (currentState == null) {
        currentState = new UsernameState(outputValidated.type, 0L, null, null, null, false, false, 126);
      }
      // Starts from the current help flag; for example, output Duplicated stores false even if
      // help was open, while an output outside the four listed keeps the flag as it was.
      boolean isHelpVisible = currentState.isHelpVisible;
      // The help is hidden for these validation outputs
      if (ApiUtils.collectionOf(new UsernameOutputState[]{UsernameOutputState.WrongShape, UsernameOutputState.WrongLength,
          UsernameOutputState.Duplicated, UsernameOutputState.Forbidden}).contains(outputValidated.output)) {
        isHelpVisible = false;
      }
      old = ModelExtensions.plusEntry(old, outputValidated.type, UsernameState.copy(currentState, null, 0L, null, outputValidated.output, null, false, isHelpVisible, 39));
    } else if (action instanceof FormEvent.Error) {
      FormEvent.Error inputError = (FormEvent.Error) action;
      UsernameState currentState = old.get(inputError.type);
      if (currentState == null) {
        currentState = new UsernameState(inputError.type, 0L, null, null, null, false, false, 126);
      }
      // The action's error goes into the copy; the OutputError branch below fills the same slot
      // the same way.
      old = ModelExtensions.plusEntry(old, inputError.type, UsernameState.copy(currentState, null, 0L, null, null, inputError.error, false, false, 15));
    } else if (action instanceof Start) {
      Start start = (Start) action;
      UsernameState currentState = old.get(start.type);
      if (currentState == null) {
        currentState = new UsernameState(start.type, 0L, null, null, null, false, false, 126);
      }
      // Start is the only branch that passes true for the first boolean argument of copy.
      old = ModelExtensions.plusEntry(old, start.type, UsernameState.copy(currentState, null, 0L, null, null, null, true, false, 95));
    } else if (action instanceof Success) {
      Success success = (Success) action;
      UsernameState currentState = old.get(success.type);
      if (currentState == null) {
        currentState = new UsernameState(success.type, 0L, null, null, null, false, false, 126);
      }
      // Success passes no value taken from the action; the action's type only selects which entry
      // is copied.
      old = ModelExtensions.plusEntry(old, success.type, UsernameState.copy(currentState, null, 0L, null, null, null, false, false, 79));
    } else if (action instanceof OutputError) {
      OutputError outputError = (OutputError) action;
      UsernameState currentState = old.get(outputError.type);
      if (currentState == null) {
        currentState = new UsernameState(outputError.type, 0L, null, null, null, false, false, 126);
      }
      old = ModelExtensions.plusEntry(old, outputError.type, UsernameState.copy(currentState, null, 0L, null, null, outputError.error, false, false, 15));
    } else if (action instanceof ToggleHelpVisibility) {
      ToggleHelpVisibility toggleHelpVisibility = (ToggleHelpVisibility) action;
      UsernameState currentState = old.get(toggleHelpVisibility.type);
      if (currentState == null) {
        currentState = new UsernameState(toggleHelpVisibility.type, 0L, null, null, null, false, false, 126);
      }
      // The action's visible value is passed in the slot OutputValidated uses for its help flag,
      // so a toggle overrides whatever validation left there.
      old = ModelExtensions.plusEntry(old, toggleHelpVisibility.type, UsernameState.copy(currentState, null, 0L, null, null, null, false, toggleHelpVisibility.visible, 63));
    }
    // For any other action types we don't need to bother about it at this point.
    return old;
  }

  public EntryReducer(@NotNull EntryReducerFactory factory) {
    // Arity 2 tells the Kotlin Lambda base that this is a two-argument function, matching
    // Function2.
    super(2);
    this.factory = factory;
  }
}
