package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import app.feed.state.UsernameState;
import app.feed.state.UsernameType;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

/**
 * The EntryReducerFactory is an implementation of [ReducerProvider]<br>
 *
 * It will generate delegate functions that reduce [Action] object against
 * a [State] object depending on the specificity of such objects.
 *
 * It is focused on providing an handling for a Map<UsernameType, UsernameState> object modified through username form actions.
 */
public final class EntryReducerFactory implements ReducerProvider {
  /**
   * The context is not used; each call returns a new EntryReducer, so reducers share no state
   * beyond this factory.
   */
  @NotNull
  @Override public Function2<Map<UsernameType, UsernameState>, Action, Map<UsernameType, UsernameState>> createReducer(@NotNull State context) {
    return new EntryReducer(this);
  }
}
