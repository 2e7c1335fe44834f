/*
 * Observer for featured-user cache updates on the follow-users onboarding screen. Each state is
 * wrapped in an OnboardingFollowUsersViewState and bound to the activity's content view.
 */
package app.onboarding.flow;

import com.mivolor.audacity.screens.onboarding.OnboardingFollowUsersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feed.state.FeaturedUsersCacheState;
import app.ui.state.OnboardingFollowUsersViewState;

public final class FollowUsersLambda extends Lambda<Unit> implements Function1<FeaturedUsersCacheState, Unit> {
  public final OnboardingFollowUsersActivity activity;

  public FollowUsersLambda(OnboardingFollowUsersActivity onboardingFollowUsersActivity) {
    super(1);
    this.activity = onboardingFollowUsersActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(FeaturedUsersCacheState featuredUsersCacheState) {
    Intrinsics.checkNotNullParameter(featuredUsersCacheState, "it");
    // The content view is looked up on every call rather than cached, so each update goes to the
    // view the activity holds at that moment.
    OnboardingFollowUsersView contentView = OnboardingFollowUsersActivity.contentViewOf(this.activity);
    // A new view state is created for each update; no state is kept between calls.
    contentView.bind(new OnboardingFollowUsersViewState(featuredUsersCacheState));
    return Unit.INSTANCE;
  }
}
