/*
 * Provides the reducer for a MainState, plus a helper that rewrites comments by one nickname.
 * updateItems walks every CommentState and passes each Member with a matching nickname through the
 * mapper, keeping the rest as they are.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import app.model.Member;
import app.feed.state.CommentState;
import app.feed.state.MainState;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * The ItemsReducer2 class is an implementation of [ReducerProvider] working on [CommentState] objects.
 *
 * @see Member
 */
public final class ItemsReducer2 implements ReducerProvider {

  /**
   * Applies the mapper to every comment whose member has the given nickname.
   */
  public static final Map<String, CommentState> updateItems(
      ItemsReducer2 provider, Map<String, CommentState> items, String decisionMaker, Function1 mapper) {
      // A LinkedHashMap keeps the iteration order of items, so the result lists containers in the
      // same order as the input.
      HashMap<String, CommentState> updated = new LinkedHashMap<>();
      for (Map.Entry<String, CommentState> pair : items.entrySet()) {
        String identifier = pair.getKey();
        CommentState container = pair.getValue();
        Iterable<Member> comments = container.comments;
        ArrayList<Member> updatedComments = new ArrayList<>();
        for (Member item : comments) {
          Member nexItem;
          // areEqual is null-safe, so a member with a null nickname matches only when
          // decisionMaker is null too.
          if (!Intrinsics.areEqual((Object) item.getNickname(), (Object) decisionMaker)) {
            nexItem = item;
          } else {
            nexItem = (Member) mapper.invoke(item);
          }
          updatedComments.add(nexItem);
        }
        // Each container is copied with its rebuilt list, so every key of items appears in the
        // result even when no member matched.
        updated.put(identifier, CommentState.copy$default(container, null, null, (updatedComments),
            false, null,
            27));
      }
      return updated;

  }

  @NotNull
  @Override public Function2 createReducer(@NotNull State context) {
    // The cast throws ClassCastException when the store's state is not a MainState.
    MainState mainState = (MainState) context;
    return new CommentsMapReducer(this, mainState);
  }
}
