package app.feature.state.reducers;

import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import app.model.UserProfile;
import app.feed.state.MainState;
import app.feed.state.ProfileState;
import app.util.ModelExtensions;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

/**
 * The PairStateReducerFactory is an implementation of [ReducerProvider]<br>
 *
 * It will generate delegate functions that reduce [Action] object against
 * a [State] object depending on the specificity of such objects.
 *
 * It is focused on providing an handling for [ProfileState] objects.
 */
public final class PairStateReducerFactory implements ReducerProvider {
  /**
   * Returns a copy of the profiles where both given entries are reset with their follow state updated.
   */
  public static final Map<String, ProfileState> copyWithEntries(PairStateReducerFactory provider, Map<String, ? extends ProfileState> profiles, String ownerProfileNickname, String userId, boolean follow, Throwable changeError) {
      // Copying first keeps all other profiles; only the two keys below are replaced.
      LinkedHashMap<String, ProfileState> updated = new LinkedHashMap<>(profiles);
      // The owner entry is always written, even if absent before, with a null user in that case
      // and the given changeError recorded.
      ProfileState previousOwnerProfileNickname = profiles.get(ownerProfileNickname);
      UserProfile previousOwnerUser = previousOwnerProfileNickname != null ? previousOwnerProfileNickname.user : null;
      updated.put(ownerProfileNickname,
          new ProfileState(ownerProfileNickname, false,
              previousOwnerUser != null ?
                  ModelExtensions.withFollowState(previousOwnerUser, follow) : null,
              changeError,
              0L, 18));
      // If userId equals ownerProfileNickname, this second put overwrites the first, so the
      // owner's error and follow state update are lost.
      ProfileState currentUserProfileState = profiles.get(userId);
      UserProfile currentUser = currentUserProfileState != null ? currentUserProfileState.user : null;
      // The second entry always has its error cleared, and its user records the follow change made
      // by the owner.
      updated.put(userId,
          new ProfileState(userId, false,
              currentUser != null ?
                  ModelExtensions.withFollowChange(currentUser, follow, ownerProfileNickname, 0, 4) : null,
              null,
              0L, 26));
      return updated;
  }

  @NotNull
  @Override public Function2 createReducer(@NotNull State context) {
    // The cast assumes the provided context is a MainState.
    MainState mainState = (MainState) context;
    return new ProfileReducer(this, mainState);
  }
}
