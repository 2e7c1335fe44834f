/*
 * Tracks onboarding progress through persisted flags and reports it to the screen layer.
 * currentStep reads four completion flags in a fixed order to find where the user is. The skip,
 * complete and finish methods write flags or dispatch OnboardingEvent views on the store. The
 * boolean queries turn nullable stored values into plain booleans with fixed defaults. Which flag
 * a method writes is set by the calls below, not by the method names.
 */
package app.onboarding;

import e.a.a.b.e.store.StoreApi;
import app.android.client.core.data.repository.counter.SquadCounter;
import app.feed.action.OnboardingEvent;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.feed.state.MainState;
import app.onboarding.flags.OnboardingFlags;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFlow implements OnboardingCacheViewModel {
  public final StoreApi<MainState> store;
  public final OnboardingFlags onboardingRepository;

  public OnboardingFlow(StoreApi<MainState> store,
    OnboardingFlags onboardingRepository,
    SquadCounter counterRepository,
    PostingUserQuery query) {
    Intrinsics.checkNotNullParameter(store, "store");
    Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
    Intrinsics.checkNotNullParameter(counterRepository, "counterRepository");
    Intrinsics.checkNotNullParameter(query, "query");
    this.store = store;
    this.onboardingRepository = onboardingRepository;
  }

  /**
   * Steps in the order currentStep checks them. Complete is returned only when all four checked
   * flags are set.
   */
  public enum OnboardingStep {
    Carousel, FollowGames, FollowUsers, QuavoLin, Complete
  }

  // The first onboarding step that is not completed yet.
  @Override
  public OnboardingFlow.OnboardingStep currentStep() {
    // Order decides the result: if the carousel is done but follow games is not, FollowGames is
    // returned even when later flags are already set.
    if (!this.onboardingRepository.isOnboardingCarouselCompleted()) {
      return OnboardingStep.Carousel;
    }
    if (!this.onboardingRepository.isOnboardingFollowGamesCompleted()) {
      return OnboardingStep.FollowGames;
    }
    if (!this.onboardingRepository.isOnboardingFollowUsersCompleted()) {
      return OnboardingStep.FollowUsers;
    }
    // The age gate flag maps to the QuavoLin step.
    if (!this.onboardingRepository.isAgeGateCompleted()) {
      return OnboardingStep.QuavoLin;
    }
    return OnboardingStep.Complete;
  }

  @Override
  public boolean shouldShowWelcome() {
    Boolean b = this.onboardingRepository.getHouseRulesAlert();
    // An unset value counts as true, so the welcome is shown until the flag is stored.
    return (b != null) ? b.booleanValue() : true;
  }

  @Override
  public boolean hasCompletedCarousel() {
    Boolean b = this.onboardingRepository.getCreatedUserAlert();
    // An unset value counts as false here and in hasFollowedGames.
    return (b != null) ? b.booleanValue() : false;
  }

  @Override
  public boolean hasFollowedGames() {
    Boolean b = this.onboardingRepository.getGameUsernamesOnboarding();
    return (b != null) ? b.booleanValue() : false;
  }

  @Override
  public void showQuavoLin() {
    this.onboardingRepository.completeHouseRulesAlert();
  }

  @Override
  public void completeFollowGames() {
    // Sets the age gate flag, which currentStep reads as the last step before Complete.
    this.onboardingRepository.completeAgeGate();
  }

  @Override
  public void showFollowGames() {
    this.store.dispatch(OnboardingEvent.View.Loaded.INSTANCE);
  }

  @Override
  public void skipFollowGames() {
    // Sets the carousel completion flag, which moves currentStep past Carousel.
    this.onboardingRepository.completeOnboardingCarousel();
  }

  @Override
  public void completeFollowUsers() {
    this.onboardingRepository.completeGraduatedUserPushEnableAlert();
  }

  @Override
  public void showFollowUsers() {
    this.store.dispatch(OnboardingEvent.View.Closed.INSTANCE);
  }

  @Override
  public void skipFollowUsers() {
    // Sets the follow-users flag that currentStep checks third.
    this.onboardingRepository.completeOnboardingFollowUsers();
  }

  @Override
  public void completeCarousel() {
    this.onboardingRepository.completeCreatedUserAlert();
  }

  @Override
  public void finish() {
    // The event is dispatched first, and then the follow-games flag that currentStep checks second
    // is written.
    this.store.dispatch(OnboardingEvent.View.Scrolled.INSTANCE);
    this.onboardingRepository.completeOnboardingFollowGames();
  }

  @Override
  public void dismiss() {
    this.onboardingRepository.completeGameUsernamesOnboarding();
  }
}
