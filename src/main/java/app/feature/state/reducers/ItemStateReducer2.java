/*
 * Reduces a map of email form entries, keyed by EmailType, against one legacy form action. Each
 * handled branch reads the entry for the action's type and substitutes a blank EmailState when
 * none exists. It then stores a copy holding the action's value via ModelExtensions.plusEntry and
 * returns at once. Reset builds a fresh state from its timestamp instead, and any other action
 * returns the map unchanged.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import app.feed.action.LegacyFormEvent;
import app.feed.action.LegacyFormEvent.OutputValidated;
import app.feed.action.LegacyFormEvent.Reset;
import app.feed.action.LegacyFormEvent.Start;
import app.feed.action.LegacyFormEvent.Success;
import app.feed.action.LegacyFormEvent.ToggleHelpVisibility;
import app.feed.action.LegacyFormEvent.UpdateInput;
import app.feed.state.EmailState;
import app.feed.state.EmailType;
import app.feed.state.ValidationState;
import app.util.ModelExtensions;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * The ItemStateReducer2 class is responsible for creating a Reducer that copes with the behaviour of the email form actions.
 *
 * The resulting Reducer is typed as [Map<EmailType, EmailState>, Action] -> Map<EmailType, EmailState>
 *
 * @see EmailState
 * @see EmailType
 */
public final class ItemStateReducer2 extends Lambda<Map<EmailType, EmailState>> implements Function2<Map<EmailType, EmailState>, Action, Map<EmailType, EmailState>> {
  @NotNull public final SearchReducerFactory factory;

  @NotNull
  @Override public Map<EmailType, EmailState> invoke(@NotNull Map<EmailType, EmailState> old, @NotNull final Action action) {
    if(action instanceof UpdateInput) {
      EmailState currentState = old.get(((UpdateInput) action).type);
      if(currentState == null) {
        // Fallback for a type with no entry yet: timestamp 0 and both flags false, so the action
        // still yields an entry.
        currentState = new EmailState(((UpdateInput) action).type, 0, null, null, null, false, false, 126);
      }
      old = ModelExtensions.plusEntry(old, ((UpdateInput) action).type, EmailState.copy(currentState, null, 0, ((UpdateInput) action).input, null, null, false, false, 123));
      return old;
    }
    if(action instanceof OutputValidated) {
      EmailState currentState = old.get(((OutputValidated) action).type);
      if(currentState == null) {
        currentState = new EmailState(((OutputValidated) action).type, 0, null, null, null, false, false, 126);
      }
      boolean isHelpVisible = currentState.isHelpVisible;
      // Only WrongShape hides the help here, compared by reference; every other validation output
      // keeps the current flag. For example, with help visible, a WrongShape output stores false
      // while any other output stores true.
      if(((OutputValidated) action).output == ValidationState.WrongShape) {
        isHelpVisible = false;
      }
      old = ModelExtensions.plusEntry(old, ((OutputValidated) action).type, EmailState.copy(currentState, null, 0, null, ((OutputValidated) action).output, null, false, isHelpVisible, 39));
      return old;
    } if (action instanceof Success) {
      EmailState currentState = old.get(((Success) action).type);
      if(currentState == null) {
        currentState = new EmailState(((Success) action).type, 0, null, null, null, false, false, 126);
      }

      // No value from the action reaches the copy; the action only picks which entry is copied.
      old = ModelExtensions.plusEntry(old, ((Success) action).type, EmailState.copy(currentState, null, 0, null, null, null, false, false, 79));
      return old;
    } if (action instanceof LegacyFormEvent.Error) {
      EmailState currentState = old.get(((LegacyFormEvent.Error) action).type);
      if(currentState == null) {
        currentState = new EmailState(((LegacyFormEvent.Error) action).type, 0, null, null, null, false, false, 126);
      }
      // The action's error is passed in the error slot of the copy.
      old = ModelExtensions.plusEntry(old, ((LegacyFormEvent.Error) action).type, EmailState.copy(currentState, null, 0, null, null, ((LegacyFormEvent.Error) action).error, false, false, 15));
      return old;
    } if (action instanceof Start) {
      EmailState currentState = old.get(((Start) action).type);
      if(currentState == null) {
        currentState = new EmailState(((Start) action).type, 0, null, null, null, false, false, 126);
      }
      // Only Start passes true for the first boolean argument of copy.
      old = ModelExtensions.plusEntry(old, ((Start) action).type, EmailState.copy(currentState, null, 0, null, null, null, true, false, 95));
      return old;
    }
    if (action instanceof Reset) {
      EmailType type = ((Reset) action).type;
      // There is no lookup of the old entry: the replacement is built from the type and the
      // action's timestamp alone.
      old = ModelExtensions.plusEntry(old, ((Reset) action).type, new EmailState(type, ((Reset) action).timestamp, null, null, null, false, false, 124));
      return old;
    }
    if (action instanceof ToggleHelpVisibility) {
      EmailState currentState = old.get(((ToggleHelpVisibility) action).type);
      if(currentState == null) {
        currentState = new EmailState(((ToggleHelpVisibility) action).type, 0, null, null, null, false, false, 126);
      }
      // The action's visible value goes in the slot that OutputValidated fills with its help flag.
      old = ModelExtensions.plusEntry(old, ((ToggleHelpVisibility) action).type, EmailState.copy(currentState, null, 0, null, null, null, false, ((ToggleHelpVisibility) action).visible, 63));
      return old;
    }

    return old;
  }

  public ItemStateReducer2(@NotNull SearchReducerFactory factory) {
    // Arity 2 for the Kotlin Lambda base, matching the two-argument invoke.
    super(2);
    this.factory = factory;
  }
}
