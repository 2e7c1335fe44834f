package app.feature.state.reducers;

import app.model.Member;
import app.model.UserProfile;
import app.feed.action.SubscriptionAction.ResultAction.ResultSuccessAction;
import app.util.ModelExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Rewrites a [Member] so that its user profile, if any, carries the top squads the action saved.
 */
public final class ItemRewriter extends Lambda<Member> implements Function1<Member, Member> {
  @NotNull public final ResultSuccessAction mapper;

  @Override public final Member invoke(@NotNull Member member) {
    UserProfile user = member.getUser();
    UserProfile updatedUser = null;
    // A member without a user keeps a null user; only a present profile gets the new top squads.
    if (user != null) {
      updatedUser = ModelExtensions.withInterests(user, this.mapper.squadIds);
    }
    return ModelExtensions.withProfile(member, updatedUser);
  }

  public ItemRewriter(@NotNull ResultSuccessAction mapper) {
    // The 1 passed to Lambda is the arity of invoke, which takes one member.
    super(1);
    this.mapper = mapper;
  }
}
